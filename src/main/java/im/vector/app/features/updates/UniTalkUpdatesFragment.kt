/*
 * Runs an in-app update screen: it fetches a JSON release manifest from the first reachable of a
 * short list of URLs, parses it, picks a release using a beta flag stored in shared preferences,
 * and compares that release with the installed version. When the release is newer, it downloads
 * the APK into the cache directory with live progress and a time estimate, then hands the file to
 * the system package installer through a FileProvider URI. Network work runs on the IO dispatcher
 * inside coroutines tied to the view lifecycle. A small set of show and render methods switch the
 * screen between the idle, checking, latest, downloading, ready and error states. Every new check
 * cancels the running check and download and forgets the previous file.
 */
package im.vector.app.features.updates

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.core.extensions.registerStartForActivityResult
import im.vector.app.core.resources.BuildMeta
import im.vector.app.core.resources.VersionCodeProvider
import im.vector.app.core.utils.safeStartActivity
import im.vector.app.core.utils.startInstallFromSourceIntent
import im.vector.app.databinding.FragmentUnitalkUpdatesBinding
import im.vector.app.features.settings.VectorSettingsActivity
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt fills the two lateinit fields below when the fragment attaches, so they must not be read
 * before that.
 */
@AndroidEntryPoint
class UniTalkUpdatesFragment :
    Hilt_UniTalkUpdatesFragment<FragmentUnitalkUpdatesBinding>() {

    @Inject
    lateinit var versionCodeProvider: VersionCodeProvider

    @Inject
    lateinit var buildMeta: BuildMeta

    /**
     * Handle of the running manifest check, kept so that a later check or the view's destruction
     * can cancel it.
     */
    private var checkJob: Job? = null
    /**
     * Handle of the running APK download, cancelled by a new check, a new download or the view's
     * destruction.
     */
    private var downloadJob: Job? = null
    /**
     * Set only after a download finishes without error; the install button and the permission
     * callback read it, and both a new check and a new download clear it.
     */
    private var downloadedApk: File? = null
    /**
     * Release picked by the latest check; cleared when a new check starts.
     */
    private var selectedRelease: UniTalkUpdateRelease? = null

    /**
     * Runs when the user comes back from the screen that grants permission to install unknown
     * apps; it retries the install only if the downloaded file is still on disk, and installApk
     * asks for the permission again if it is still missing.
     */
    private val installApkActivityResultLauncher = registerStartForActivityResult {
        if (downloadedApk?.exists() == true) {
            installApk(downloadedApk!!)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentUnitalkUpdatesBinding {
        return FragmentUnitalkUpdatesBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the version name and code together, for example name 1.4.2 with code 10402 gives
        // "1.4.2 [10402]".
        views.currentVersionText.text = getString(
            R.string.unitalk_updates_current_version,
            "${buildMeta.versionName} [${versionCodeProvider.getVersionCode()}]",
        )

        renderBetaChannel()
        // The flag is saved before anything else, so the redraw and the new check both read the
        // new channel; the check then downloads automatically if that channel has a newer release.
        views.betaChannelButton.debouncedClicks {
            setBetaEnabled(!isBetaEnabled())
            renderBetaChannel()
            checkForUpdates(autoDownload = true)
        }
        views.checkUpdatesButton.debouncedClicks {
            checkForUpdates(autoDownload = true)
        }
        views.installUpdateButton.debouncedClicks {
            // Does nothing when no download has finished or the cached file has been removed.
            downloadedApk?.takeIf { it.exists() }?.let(::installApk)
        }

        // The idle state is drawn first and is replaced at once by the checking state, unless no
        // manifest URL is configured.
        resetIdle()
        checkForUpdates(autoDownload = true)
    }

    override fun onResume() {
        super.onResume()
        // The safe cast hides the QR action only when the host is the settings activity and leaves
        // other hosts untouched.
        toolbar?.setTitle(R.string.unitalk_updates_title)
        (activity as? VectorSettingsActivity)?.setToolbarQrVisible(false)
    }

    private fun renderBetaChannel() {
        // The status text names the current channel, and the button offers the other one.
        val beta = isBetaEnabled()
        views.betaChannelStatusText.text = getString(
            if (beta) {
                R.string.unitalk_updates_channel_beta
            } else {
                R.string.unitalk_updates_channel_stable
            },
        )
        views.betaChannelButton.text = if (beta) {
            "Стабильная версия"
        } else {
            getString(R.string.unitalk_updates_switch_to_beta)
        }
    }

    override fun onDestroyView() {
        // Stops the network work tied to this view before the view is torn down.
        checkJob?.cancel()
        downloadJob?.cancel()
        super.onDestroyView()
    }

    private fun checkForUpdates(autoDownload: Boolean) {
        // Any running check and download are cancelled, and the old file and release are
        // forgotten, before the new check begins.
        checkJob?.cancel()
        downloadJob?.cancel()
        downloadedApk = null
        selectedRelease = null

        val urls = manifestUrls()
        // Only reached if both URL constants are blank.
        if (urls.isEmpty()) {
            showError(getString(R.string.unitalk_updates_no_manifest_url))
            return
        }

        showChecking()
        // Launched in the view lifecycle's scope, so it is cancelled when the view is destroyed;
        // code outside withContext runs on that scope's main dispatcher and may touch views.
        checkJob = viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Any failure, including a parser that returns null (turned into an exception by
                // error()), becomes a failed Result instead of escaping the coroutine.
                runCatching {
                    val raw = fetchFirstManifest(urls)
                    UniTalkUpdateManifestParser.parse(raw)
                        ?: error(getString(R.string.unitalk_updates_bad_manifest))
                }
            }
            // The exception message is shown to the user, for example "HTTP 404" from
            // fetchManifest or the bad-manifest text; the localized string is used only when the
            // message is null.
            val manifest = result.getOrElse { error ->
                Timber.w(error, "Unable to check UniTalk updates")
                showError(error.localizedMessage ?: getString(R.string.unitalk_updates_bad_manifest))
                return@launch
            }
            // The stored flag is read again here, so the release matches the channel in effect
            // when the check finishes.
            val release = manifest.releaseFor(isBetaEnabled())
            if (release == null) {
                showError(getString(R.string.unitalk_updates_no_release))
                return@launch
            }
            selectedRelease = release
            renderRelease(release)

            // The parser compares the release's version code and name with the installed ones;
            // when it does not report the release as newer, the screen shows it as current and no
            // download starts.
            if (
                !UniTalkUpdateManifestParser.isNewer(
                    release.versionCode,
                    release.versionName,
                    versionCodeProvider.getVersionCode(),
                    buildMeta.versionName,
                )
            ) {
                showLatest(release)
                return@launch
            }

            views.updateStatusText.text = getString(
                R.string.unitalk_updates_status_available,
                release.versionName,
            )

            // Every caller in this class passes true, so a newer release starts downloading as
            // soon as it is found.
            if (autoDownload) {
                downloadUpdate(release)
            }
        }
    }

    private fun downloadUpdate(release: UniTalkUpdateRelease) {
        // The APK lives in its own cache subdirectory, so clearing that directory removes every
        // older download.
        downloadJob?.cancel()
        val target = File(requireContext().cacheDir, "unitalk_updates/" + release.safeApkName())
        // Cleared before downloading, so the install button and the permission callback cannot
        // pick up a file that is being overwritten.
        downloadedApk = null

        showDownloading(release)
        downloadJob = viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    // Older downloads are removed; a failure here does not stop the download
                    runCatching { target.parentFile?.deleteRecursively() }
                    // Recreates the directory just removed; without it, FileOutputStream would
                    // fail because the parent is missing.
                    target.parentFile?.mkdirs()
                    // The callback runs on the IO thread after every chunk, so each update is
                    // posted to the lifecycle scope and touches views on the main thread.
                    downloadApk(release.apkUrl, target) { downloaded, total, etaSeconds ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            renderDownloadProgress(downloaded, total, etaSeconds)
                        }
                    }
                    // Returning the file makes it the success value handed to onSuccess below.
                    target
                }
            }
            result.onSuccess { file ->
                downloadedApk = file
                showReady()
            }.onFailure { error ->
                Timber.w(error, "Unable to download UniTalk update")
                showError(error.localizedMessage ?: "download failed")
            }
        }
    }

    /**
     * Performs one blocking GET and returns the whole body as UTF-8 text, so callers must run it
     * off the main thread. A non-HTTP connection, a status outside 2xx or any IO error throws, and
     * the finally block disconnects in every case.
     */
    private fun fetchManifest(urlValue: String): String {
        val connection = URL(urlValue).openConnection() as? HttpURLConnection
            ?: error("Unsupported update URL")

        return try {
            connection.connectTimeout = NETWORK_TIMEOUT_MS
            connection.readTimeout = NETWORK_TIMEOUT_MS
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("User-Agent", USER_AGENT)

            // Reading responseCode opens the connection and sends the request.
            val status = connection.responseCode
            if (status !in HTTP_SUCCESS_RANGE) {
                error("HTTP $status")
            }
            BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8)).use { reader ->
                reader.readText()
            }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Tries each URL in order and returns the first body fetched without error; the return inside
     * the runCatching lambda leaves this whole function because runCatching is inline. If every
     * URL fails, the last error is rethrown, so with two URLs the primary's error is only logged.
     */
    private fun fetchFirstManifest(urls: List<String>): String {
        var lastError: Throwable? = null
        urls.forEach { url ->
            runCatching {
                return fetchManifest(url)
            }.onFailure { error ->
                lastError = error
                Timber.w(error, "Unable to fetch UniTalk update manifest from %s", url)
            }
        }
        // With an empty list there is no error to rethrow, so error() throws the bad-manifest
        // message itself.
        throw lastError ?: error(getString(R.string.unitalk_updates_bad_manifest))
    }

    // Primary URL first, then the fallback; empty and duplicate entries are dropped
    private fun manifestUrls(): List<String> {
        return listOf(
            PRIMARY_MANIFEST_URL.trim(),
            PRIMARY_MANIFEST_URL,
            FALLBACK_MANIFEST_URL,
        )
            .filter { it.isNotEmpty() }
            .distinct()
    }

    /**
     * Streams the response body straight into outputFile in buffer-sized chunks and calls
     * onProgress after each chunk with the bytes so far, the expected total and an estimate in
     * seconds. It blocks, so callers run it on the IO dispatcher; HTTP errors and IO failures
     * throw.
     */
    private fun downloadApk(
        urlValue: String,
        outputFile: File,
        onProgress: (downloaded: Long, total: Long, etaSeconds: Long?) -> Unit,
    ) {
        val connection = URL(urlValue).openConnection() as? HttpURLConnection
            ?: error("Unsupported APK URL")

        try {
            connection.connectTimeout = NETWORK_TIMEOUT_MS
            // The read timeout bounds the wait for each read, not the whole download, and is
            // longer here than for the manifest.
            connection.readTimeout = DOWNLOAD_TIMEOUT_MS
            connection.requestMethod = "GET"
            connection.setRequestProperty("User-Agent", USER_AGENT)

            val status = connection.responseCode
            if (status !in HTTP_SUCCESS_RANGE) {
                error("HTTP $status")
            }

            // Content length is -1 when the server sends none; the long getter exists only from
            // API 24, and older devices use the int one.
            val total = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connection.contentLengthLong
            } else {
                connection.contentLength.toLong()
            }
            val startedAt = System.currentTimeMillis()
            connection.inputStream.use { input ->
                FileOutputStream(outputFile).use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var downloaded = 0L
                    var read = input.read(buffer)
                    // read returns -1 at the end of the stream.
                    while (read > 0) {
                        output.write(buffer, 0, read)
                        downloaded += read

                        // Remaining time is estimated from the average speed so far
                        val elapsed = (System.currentTimeMillis() - startedAt).coerceAtLeast(1L)
                        // Worked example: 5,242,880 bytes after 2,000 ms gives 2,621,440 B/s; with
                        // a total of 20,971,520 bytes, the remaining 15,728,640 take 6 seconds.
                        // Elapsed time is held at 1 ms or more to avoid division by zero.
                        val bytesPerSecond = downloaded * 1000L / elapsed
                        // There is no estimate while the total is unknown or the speed still
                        // rounds down to zero; the null shows as the calculating text.
                        val eta = if (total > 0L && bytesPerSecond > 0L) {
                            ((total - downloaded).coerceAtLeast(0L) / bytesPerSecond).coerceAtLeast(0L)
                        } else {
                            null
                        }
                        onProgress(downloaded, total, eta)
                        read = input.read(buffer)
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    private fun installApk(file: File) {
        // The fragment may be detached when the permission result arrives, and then there is
        // nothing to launch from.
        val context = context ?: return
        // From Android 8, the app needs the per-app permission to install unknown apps; without
        // it, the user is sent to grant it, and the activity result callback above calls this
        // method again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
            startInstallFromSourceIntent(context, installApkActivityResultLauncher)
            return
        }

        // The authority must match a FileProvider declared for the app, and the file must lie
        // inside one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileProvider",
            file,
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, APK_MIME_TYPE)
            // The read grant lets the installer open the content URI, and the new-task flag starts
            // the installer in its own task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        requireActivity().safeStartActivity(intent)
    }

    /**
     * Idle state: nothing has been checked yet and only the check button is active.
     */
    private fun resetIdle() {
        views.updateTitleText.text = getString(R.string.unitalk_updates_checking_title)
        views.updateStatusText.text = getString(R.string.unitalk_updates_idle)
        views.updateNotesText.isVisible = false
        views.downloadProgress.isVisible = false
        views.downloadProgressText.isVisible = false
        views.installUpdateButton.isVisible = false
        views.checkUpdatesButton.isEnabled = true
        views.checkUpdatesButton.isVisible = true
    }

    private fun showChecking() {
        views.updateTitleText.text = getString(R.string.unitalk_updates_checking_title)
        views.updateStatusText.text = getString(R.string.unitalk_updates_status_checking)
        views.updateNotesText.isVisible = false
        views.downloadProgress.isVisible = false
        views.downloadProgressText.isVisible = false
        views.installUpdateButton.isVisible = false
        // Disabling the check button stops the user from starting a second check from it while one
        // is running.
        views.checkUpdatesButton.isEnabled = false
    }

    private fun renderRelease(release: UniTalkUpdateRelease) {
        // The when is an expression without else, so a new channel value fails to compile here
        // until it gets a label.
        val channel = when (release.channel) {
            UniTalkUpdateChannel.STABLE -> "Стабильный"
            UniTalkUpdateChannel.BETA -> "Beta"
        }
        views.updateTitleText.text = "$channel ${release.versionName}"
        views.updateNotesText.text = release.notes
        // Short notes stay hidden when blank; the longer description and the change list go to the
        // separate card.
        views.updateNotesText.isVisible = release.notes.isNotBlank()
        renderReleaseNotes(release)
    }

    private fun renderReleaseNotes(release: UniTalkUpdateRelease) {
        val hasDescription = release.description.isNotBlank()
        val hasChanges = release.changes.isNotEmpty()
        // The card is hidden only when the description is blank and the change list is empty.
        views.releaseNotesCard.isVisible = hasDescription || hasChanges

        views.releaseDescriptionText.text = release.description
        views.releaseDescriptionText.isVisible = hasDescription
        views.releaseChangesTitle.isVisible = hasChanges
        // Each change becomes its own bullet line, for example ["Fix crash", "Faster sync"] gives
        // two lines that start with •.
        views.releaseChangesText.text = release.changes.joinToString(separator = "\n") { "• $it" }
        views.releaseChangesText.isVisible = hasChanges
    }

    /**
     * Shown when the fetched release is not newer: the download widgets are hidden and checking
     * can run again.
     */
    private fun showLatest(release: UniTalkUpdateRelease) {
        views.updateStatusText.text = getString(R.string.unitalk_updates_status_latest)
        views.checkUpdatesButton.isEnabled = true
        views.installUpdateButton.isVisible = false
        views.downloadProgress.isVisible = false
        views.downloadProgressText.isVisible = false
        renderRelease(release)
    }

    private fun showDownloading(release: UniTalkUpdateRelease) {
        renderRelease(release)
        views.updateStatusText.text = getString(
            R.string.unitalk_updates_status_downloading,
            release.versionName,
        )
        views.checkUpdatesButton.isEnabled = false
        views.installUpdateButton.isVisible = false
        views.downloadProgress.isVisible = true
        // Stays indeterminate until the first chunk arrives with a known total.
        views.downloadProgress.isIndeterminate = true
        views.downloadProgressText.isVisible = true
        views.downloadProgressText.text = getString(R.string.unitalk_updates_time_calculating)
    }

    private fun renderDownloadProgress(
        downloaded: Long,
        total: Long,
        etaSeconds: Long?,
    ) {
        // Progress updates are posted from the download thread and may arrive after the fragment
        // is gone, so they are dropped then.
        if (!isAdded) return
        if (total > 0) {
            // Percentage of the known total: 3,000 of 12,000 bytes gives 25; the clamp keeps the
            // bar at 100 if more bytes arrive than were announced.
            val progress = (downloaded * 100 / total).coerceIn(0, 100).toInt()
            views.downloadProgress.isIndeterminate = false
            views.downloadProgress.progress = progress
            views.downloadProgressText.text = getString(
                R.string.unitalk_updates_download_progress,
                formatBytes(downloaded),
                formatBytes(total),
                formatEta(etaSeconds),
            )
        } else {
            // With an unknown total (-1), the bar spins and only the byte count is shown.
            views.downloadProgress.isIndeterminate = true
            views.downloadProgressText.text = getString(
                R.string.unitalk_updates_download_progress_unknown,
                formatBytes(downloaded),
            )
        }
    }

    /**
     * Forces the bar to full; the progress text keeps its last value.
     */
    private fun showReady() {
        views.updateStatusText.text = getString(R.string.unitalk_updates_status_ready)
        views.downloadProgress.isVisible = true
        views.downloadProgress.isIndeterminate = false
        views.downloadProgress.progress = 100
        views.checkUpdatesButton.isEnabled = true
        views.installUpdateButton.isVisible = true
    }

    private fun showError(message: String) {
        views.updateStatusText.text = getString(R.string.unitalk_updates_status_error, message)
        views.checkUpdatesButton.isEnabled = true
        views.checkUpdatesButton.isVisible = true
        // Install stays visible only while a finished download's file exists; check and download
        // both clear that reference when they start, so their own errors hide the button.
        views.installUpdateButton.isVisible = downloadedApk?.exists() == true
        views.downloadProgress.isVisible = false
        views.downloadProgressText.isVisible = false
    }

    private fun isBetaEnabled(): Boolean {
        // Read fresh from private preferences on every call and false until the user switches to
        // beta; requireContext throws if the fragment is not attached.
        return requireContext()
            .getSharedPreferences("unitalk_updates", Context.MODE_PRIVATE)
            .getBoolean("beta_enabled", false)
    }

    private fun setBetaEnabled(enabled: Boolean) {
        requireContext()
            .getSharedPreferences("unitalk_updates", Context.MODE_PRIVATE)
            .edit {
                putBoolean("beta_enabled", enabled)
            }
    }

    /**
     * Name of the cached APK: the manifest's file name first, then the URL's last path segment
     * when it ends in .apk in any case, else a name built from the version name and the lowercased
     * channel name. Every character other than a letter, digit, dot, underscore or dash becomes an
     * underscore, so "my app (1).apk" becomes "my_app__1_.apk" and slashes cannot add
     * subdirectories.
     */
    private fun UniTalkUpdateRelease.safeApkName(): String {
        val fallbackName = "UniTalk-$versionName-${channel.name.lowercase(Locale.ROOT)}.apk"
        val rawName = fileName
            ?: Uri.parse(apkUrl).lastPathSegment?.takeIf { it.endsWith(".apk", ignoreCase = true) }
            ?: fallbackName
        return rawName.replace(Regex("""[^A-Za-z0-9._-]"""), "_")
    }

    /**
     * Divides by 1024 until the value is below 1024 or the unit is GB: 1,536 gives "1.5 KB",
     * 5,242,880 gives "5.0 MB", and values under 1,024 print as whole bytes. Locale.US keeps the
     * decimal point a dot on every device.
     */
    private fun formatBytes(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = bytes.toDouble()
        var unitIndex = 0
        while (value >= 1024 && unitIndex < units.lastIndex) {
            value /= 1024
            unitIndex++
        }
        return if (unitIndex == 0) {
            "${bytes} ${units[unitIndex]}"
        } else {
            String.format(Locale.US, "%.1f %s", value, units[unitIndex])
        }
    }

    /**
     * Null shows the calculating text; 45 gives the seconds form with 45, and 125 gives the
     * minutes form with 2 and 5.
     */
    private fun formatEta(seconds: Long?): String {
        if (seconds == null) return getString(R.string.unitalk_updates_time_calculating)
        return if (seconds < 60) {
            getString(R.string.unitalk_updates_time_seconds, seconds.toInt())
        } else {
            getString(
                R.string.unitalk_updates_time_minutes,
                (seconds / 60).toInt(),
                (seconds % 60).toInt(),
            )
        }
    }

    companion object {
        private const val PRIMARY_MANIFEST_URL = "https://updates.example/update.json"
        private const val FALLBACK_MANIFEST_URL = "http://updates-fallback.example:8090/update.json"
        private const val APK_MIME_TYPE = "application/vnd.android.package-archive"
        private const val USER_AGENT = "UniTalk-Update-Center"
        /**
         * Timeouts in milliseconds: the manifest uses 8 seconds to connect and to read, and the
         * APK download uses 8 seconds to connect and 60 per read.
         */
        private const val NETWORK_TIMEOUT_MS = 8_000
        private const val DOWNLOAD_TIMEOUT_MS = 60_000
        /**
         * Any status outside 200 to 299, including a redirect the connection does not follow,
         * makes the request fail with "HTTP <code>".
         */
        private val HTTP_SUCCESS_RANGE = 200..299
    }
}
