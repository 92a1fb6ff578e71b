/*
 * Checks a remote JSON manifest for a newer release and, if one is found, posts a notification
 * that opens the updates settings screen. doWork tries the manifest URLs in order until one
 * returns a body, then hands the text to UniTalkUpdateManifestParser. It picks a release using the
 * beta preference, compares it with the installed version code and name, and notifies only when
 * isNewer says so. Everything is read again on each run, and nothing is kept between runs.
 */
package im.vector.app.features.updates

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import im.vector.app.core.platform.PendingIntentCompat
import im.vector.app.features.navigation.SettingsActivityPayload
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.application.R
import java.net.HttpURLConnection
import java.net.URL
import org.gallarel.android.sdk.api.util.getPackageInfoCompat
import timber.log.Timber

class AppUpdateCheckWorker(
        appContext: Context,
        workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * Every return here reports success, so WorkManager does not retry a run in which all URLs
     * failed, the manifest was invalid, no release applied or nothing was newer.
     */
    override fun doWork(): Result {
        val manifestText = fetchFirstManifest(manifestUrls()) ?: return Result.success()
        val manifest = UniTalkUpdateManifestParser.parse(manifestText) ?: run {
            Timber.w("Invalid update manifest")
            return Result.success()
        }
        // A null from releaseFor for the current beta flag means there is nothing to offer, and
        // the run ends quietly.
        val release = manifest.releaseFor(isBetaEnabled()) ?: return Result.success()
        val installedVersionCode = getInstalledVersionCode()
        val installedVersionName = getInstalledVersionName()
        val hasUpdate = UniTalkUpdateManifestParser.isNewer(
                latestVersionCode = release.versionCode,
                latestVersionName = release.versionName,
                currentVersionCode = installedVersionCode,
                currentVersionName = installedVersionName
        )
        Timber.d("Update check: latest=${release.versionName} (${release.versionCode}), current=${installedVersionName} ($installedVersionCode), isNewer=$hasUpdate")
        if (!hasUpdate) return Result.success()
        // Empty notes fall back to the release description, and showUpdateNotification falls back
        // to a string resource if that is empty too.
        showUpdateNotification(
                latestVersionName = release.versionName,
                latestNotes = release.notes.ifEmpty { release.description }
        )
        return Result.success()
    }

    /**
     * Empty entries are dropped, and distinct merges the trimmed primary with its untrimmed copy
     * when they are equal, so the primary is tried once before the fallback.
     */
    private fun manifestUrls(): List<String> =
            listOf(PRIMARY_MANIFEST_URL.trim(), PRIMARY_MANIFEST_URL, FALLBACK_MANIFEST_URL)
                    .filter { it.isNotEmpty() }
                    .distinct()

    /**
     * Stops at the first URL that yields a body, so the fallback is contacted only after the
     * primary fails; null when all fail.
     */
    private fun fetchFirstManifest(urls: List<String>): String? =
            urls.firstNotNullOfOrNull { fetchManifest(it) }

    private fun fetchManifest(manifestUrl: String): String? {
        val url = URL(manifestUrl)
        // A connection that is not HTTP yields null without sending a request.
        val connection = url.openConnection() as? HttpURLConnection ?: return null
        return try {
            connection.connectTimeout = NETWORK_TIMEOUT_MS
            connection.readTimeout = NETWORK_TIMEOUT_MS
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("User-Agent", USER_AGENT)

            // Reading responseCode sends the request; a status outside 200..299 makes this URL
            // count as failed, so the next one is tried.
            val status = connection.responseCode
            if (status !in HTTP_SUCCESS_RANGE) {
                Timber.w("Update check failed with HTTP status $status for $manifestUrl")
                return null
            }
            connection.inputStream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            Timber.w(e, "Failed to fetch update manifest from $manifestUrl")
            null
        } finally {
            // Also runs after the early null return, so the connection is released on every path
            // through the try.
            connection.disconnect()
        }
    }

    private fun showUpdateNotification(latestVersionName: String, latestNotes: String) {
        if (!canPostNotifications()) return
        val context = applicationContext
        val intent = VectorSettingsActivity.getIntent(context, SettingsActivityPayload.Updates).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Using UPDATE_NOTIFICATION_ID as the request code with FLAG_UPDATE_CURRENT makes later
        // posts reuse and refresh the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
                context,
                UPDATE_NOTIFICATION_ID,
                intent,
                PendingIntentCompat.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val body = latestNotes.ifEmpty {
            context.getString(R.string.app_update_notification_body)
        }

        // On Android 8 and later the channel with this id must already exist for the notification
        // to show. Posting under the fixed id replaces an earlier update notification, and
        // setOnlyAlertOnce stops the replacement from alerting again.
        val notification = NotificationCompat.Builder(context, "APP_UPDATES_NOTIFICATION_CHANNEL_ID_V3")
            .setSmallIcon(R.drawable.ic_notification_unitalk)
            .setContentTitle(context.getString(R.string.app_update_notification_title, latestVersionName))
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        NotificationManagerCompat.from(context).notify(UPDATE_NOTIFICATION_ID, notification)
    }

    private fun canPostNotifications(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13; older versions need no
        // check, and a denied permission just skips the notification.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ActivityCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
    }

    private fun getInstalledVersionName(): String {
        val pm = applicationContext.packageManager
        val packageName = applicationContext.packageName
        return pm.getPackageInfoCompat(packageName, 0).versionName.orEmpty()
    }

    private fun getInstalledVersionCode(): Long {
        val pm = applicationContext.packageManager
        val packageName = applicationContext.packageName
        val packageInfo = pm.getPackageInfoCompat(packageName, 0)
        // From Android 9, longVersionCode combines the major and base codes; older versions expose
        // only the int versionCode, which is widened to Long for isNewer.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
    }

    companion object {
        private const val USER_AGENT = "UniTalk-Update-Checker"
        private const val PRIMARY_MANIFEST_URL = "https://updates.example/update.json"
        private const val FALLBACK_MANIFEST_URL = "http://updates-fallback.example:8090/update.json"
        private const val NETWORK_TIMEOUT_MS = 8_000
        private val HTTP_SUCCESS_RANGE = 200..299
        private const val UPDATE_NOTIFICATION_ID = 73114
    }

    /**
     * Defaults to false when the flag was never written.
     */
    private fun isBetaEnabled(): Boolean =
            applicationContext.getSharedPreferences("unitalk_updates", Context.MODE_PRIVATE)
                    .getBoolean("beta_enabled", false)
}
