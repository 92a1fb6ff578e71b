/*
 * Plays a video note in a full-screen transparent dialog, inside a circular preview. onViewCreated
 * sizes the circle, wires the listeners and calls loadPreview, which resolves a local file path on
 * the IO dispatcher and stores it in pendingVideoPath. Playback needs both that path and an
 * available TextureView surface, so whichever of the two arrives second calls prepareMediaPlayer.
 * Once the player is prepared it loops, starts playing, and has its progress polled on the main
 * looper. The centre-crop transform is reapplied on layout, texture-size and video-size changes,
 * and releaseMediaPlayer tears down the player and surface.
 */
package im.vector.app.features.home.room.detail

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.files.LocalFilesHelper
import im.vector.app.databinding.FragmentVideoNotePreviewBinding
import im.vector.app.features.media.VideoContentRenderer
import im.vector.lib.strings.CommonStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint
class VideoNotePreviewDialogFragment : Hilt_VideoNotePreviewDialogFragment() {

    companion object {
        const val TAG = "VideoNotePreviewDialogFragment"
        private const val ARG_MEDIA_DATA = "arg_media_data"
        /**
         * While playing, progress is polled every 80 ms; polling stops when paused.
         */
        private const val PROGRESS_UPDATE_INTERVAL_MS = 80L
        /**
         * The progress bar runs from 0 to 10,000 rather than 0 to 100, so position maps to fine
         * steps: 3000 ms of 12000 ms gives 2500.
         */
        private const val PROGRESS_MAX = 10_000

        /**
         * The media data travels in the arguments bundle, so it is restored with the fragment;
         * loadPreview reads it back and dismisses if it is absent.
         */
        fun newInstance(mediaData: VideoContentRenderer.Data): VideoNotePreviewDialogFragment {
            return VideoNotePreviewDialogFragment().apply {
                arguments = bundleOf(ARG_MEDIA_DATA to mediaData)
            }
        }
    }

    private var _binding: FragmentVideoNotePreviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where it throws; async callbacks check
     * _binding before touching views.
     */
    private val views get() = _binding!!

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var localFilesHelper: LocalFilesHelper
    @Inject lateinit var errorFormatter: ErrorFormatter

    /**
     * Bound to the main looper so progressRunnable runs on the UI thread; releaseMediaPlayer
     * clears every pending post.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null
    private var renderSurface: Surface? = null
    /**
     * Set only by the prepared listener and cleared on prepare and release; togglePlayback and
     * startPlayback do nothing while it is false.
     */
    private var isPrepared = false
    private var isTextureAvailable = false
    /**
     * Survives texture destruction, so a later onSurfaceTextureAvailable can rebuild the player
     * from the same file; only onDestroyView clears it.
     */
    private var pendingVideoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen with a transparent background, so taps outside the circle
        // land on the root view, which dismisses.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoNotePreviewBinding.inflate(inflater, container, false)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCircularPreviewClip()
        applyAdaptivePreviewSizing()
        setupInteractions()
        loadPreview()
    }

    override fun onDestroyView() {
        // The player and handler posts go before the binding is nulled, so no progress update runs
        // against a dead view.
        releaseMediaPlayer(clearPendingPath = true)
        _binding = null
        super.onDestroyView()
    }

    private fun setupInteractions() {
        // Child views with their own click listeners consume taps, so only taps outside the
        // container and buttons reach this dismiss.
        views.videoNotePreviewRoot.setOnClickListener {
            dismissAllowingStateLoss()
        }
        views.videoNotePreviewContainer.setOnClickListener {
            togglePlayback()
        }
        views.videoNotePreviewPauseButton.setOnClickListener {
            togglePlayback()
        }
        views.videoNotePreviewCloseButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Not opaque, so whatever the TextureView does not draw shows the translucent background
        // through.
        views.videoNotePreviewTextureView.isOpaque = false
        views.videoNotePreviewTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // If loadPreview already resolved the path, playback is prepared now; otherwise
                // loadPreview will do it when the path arrives.
                isTextureAvailable = true
                pendingVideoPath?.let { prepareMediaPlayer(it) }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                // No player yet means nothing to crop; while the player still reports 0 sizes,
                // applyCenterCropToPreview returns early.
                val player = mediaPlayer ?: return
                applyCenterCropToPreview(player.videoWidth, player.videoHeight)
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                isTextureAvailable = false
                // The player is released before returning true, which lets the framework release
                // the SurfaceTexture; the path is kept so a new texture restarts playback.
                releaseMediaPlayer(clearPendingPath = false)
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }

        // The listener only reports future availability, so a texture that is already available is
        // handled here.
        if (views.videoNotePreviewTextureView.isAvailable) {
            isTextureAvailable = true
            pendingVideoPath?.let { prepareMediaPlayer(it) }
        }
    }

    private fun setupCircularPreviewClip() {
        val circularViews = listOf(
                views.videoNotePreviewContainer,
                views.videoNotePreviewTextureView
        )

        // Both views are watched because the transform depends on the TextureView's size and the
        // container sizes it.
        circularViews.forEach { view ->
            view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                refreshPreviewTransformIfReady()
            }
        }
    }

    private fun refreshPreviewTransformIfReady() {
        val player = mediaPlayer
        // Before the video's metadata is known, the player reports 0 by 0, so no transform is
        // applied.
        if (player != null && player.videoWidth > 0 && player.videoHeight > 0) {
            applyCenterCropToPreview(player.videoWidth, player.videoHeight)
        }
    }

    private fun loadPreview() {
        val mediaData = arguments
                ?.let { args ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and up use the typed getParcelable; older releases use the
                        // deprecated form with a safe cast.
                        args.getParcelable(ARG_MEDIA_DATA, VideoContentRenderer.Data::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable(ARG_MEDIA_DATA) as? VideoContentRenderer.Data
                    }
                }

        // Without media data there is nothing to play, so the dialog closes.
        if (mediaData == null) {
            dismissAllowingStateLoss()
            return
        }

        views.videoNotePreviewProgress.visibility = View.VISIBLE
        views.videoNotePreviewProgress.isIndeterminate = true
        views.videoNotePreviewErrorView.visibility = View.GONE

        // Runs in the view lifecycle scope, so it is cancelled with the view; _binding is still
        // checked after returning from IO.
        viewLifecycleOwner.lifecycleScope.launch {
            val resolved = withContext(Dispatchers.IO) {
                // Session, download and missing-url failures become a Result and are shown as
                // readable error text.
                runCatching { resolveVideoPath(mediaData) }
            }
            if (_binding == null) return@launch
            resolved.onSuccess { localFilePath ->
                pendingVideoPath = localFilePath
                // If the texture is not ready, the path waits in pendingVideoPath for
                // onSurfaceTextureAvailable.
                if (isTextureAvailable) {
                    prepareMediaPlayer(localFilePath)
                }
            }.onFailure { error ->
                showError(errorFormatter.toHumanReadable(error))
            }
        }
    }

    private fun applyAdaptivePreviewSizing() {
        // The screen size and a dp-to-px converter go in; the result is floored at 176 dp. The
        // ring is 16 dp wider, 8 dp per side. At density 2 with a 300 px target: circle 352 px,
        // ring 384 px.
        val targetSize = resolveVideoNoteRenderSizePx(
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels,
                { dp -> (dp * resources.displayMetrics.density).toInt() }
        )
        val circleSize = targetSize.coerceAtLeast((176 * resources.displayMetrics.density).toInt())
        val indicatorSize = circleSize + (16 * resources.displayMetrics.density).toInt()

        views.videoNotePreviewContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            width = circleSize
            height = circleSize
        }
        views.videoNotePreviewProgress.updateLayoutParams<ViewGroup.LayoutParams> {
            width = indicatorSize
            height = indicatorSize
        }
        views.videoNotePreviewProgress.indicatorSize = indicatorSize
    }

    private suspend fun resolveVideoPath(mediaData: VideoContentRenderer.Data): String {
        val session = activeSessionHolder.getActiveSession()
        val url = mediaData.url ?: error("Missing video url")
        // A URL is returned unchanged only when it is local and the data allows non-mxc URLs;
        // everything else goes through downloadFile, with elementToDecrypt passed for encrypted
        // media.
        if (localFilesHelper.isLocalFile(url) && mediaData.allowNonMxcUrls) {
            return url
        }

        return session.fileService()
                .downloadFile(
                        fileName = mediaData.filename,
                        mimeType = mediaData.mimeType,
                        url = url,
                        elementToDecrypt = mediaData.elementToDecrypt
                )
                .path
    }

    private fun togglePlayback() {
        // Taps before preparation are ignored, so start and pause never reach an unprepared
        // player.
        if (!isPrepared) return
        val player = mediaPlayer ?: return
        if (player.isPlaying) {
            pausePlayback()
        } else {
            startPlayback()
        }
    }

    private fun startPlayback() {
        val player = mediaPlayer ?: return
        if (!isPrepared) return

        // A failing start is swallowed and the UI still switches to playing. Removing before
        // posting keeps only one progress loop running.
        runCatching { player.start() }
        // The button is hidden while playing and reappears on pause.
        views.videoNotePreviewPauseButton.visibility = View.GONE
        views.videoNotePreviewPauseButton.contentDescription = getString(CommonStrings.a11y_pause_voice_message)
        views.videoNotePreviewPauseButton.setImageResource(R.drawable.ic_play_pause_pause)
        progressHandler.removeCallbacks(progressRunnable)
        progressHandler.post(progressRunnable)
    }

    private fun pausePlayback() {
        val player = mediaPlayer ?: return
        // The final position is rendered once before polling stops, so the ring does not lag
        // behind the paused frame.
        runCatching { player.pause() }
        views.videoNotePreviewPauseButton.visibility = View.VISIBLE
        views.videoNotePreviewPauseButton.contentDescription = getString(CommonStrings.a11y_play_voice_message)
        views.videoNotePreviewPauseButton.setImageResource(R.drawable.ic_play_pause_play)
        renderPlaybackProgress()
        progressHandler.removeCallbacks(progressRunnable)
    }

    private fun renderPlaybackProgress() {
        val player = mediaPlayer
        // Both getters sit in runCatching and default to 0, so a player in a bad state reads as
        // empty. A zero or negative duration resets progress to 0.
        val duration = runCatching { player?.duration ?: 0 }.getOrDefault(0)
        val currentPosition = runCatching { player?.currentPosition ?: 0 }.getOrDefault(0)
        if (duration <= 0) {
            views.videoNotePreviewProgress.progress = 0
            return
        }

        // With 3000 ms of 12000 ms: 0.25 × 10000 = 2500. The clamp keeps any overshoot within 0 to
        // 10,000.
        val mappedProgress = ((currentPosition.toFloat() / duration.toFloat()) * PROGRESS_MAX.toFloat())
                .toInt()
                .coerceIn(0, PROGRESS_MAX)
        views.videoNotePreviewProgress.progress = mappedProgress
    }

    /**
     * The runnable reschedules itself only while the view exists and the player reports playing,
     * so pausing, releasing or destroying the view ends the loop.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            renderPlaybackProgress()
            if (_binding != null && mediaPlayer?.isPlaying == true) {
                progressHandler.postDelayed(this, PROGRESS_UPDATE_INTERVAL_MS)
            }
        }
    }

    private fun prepareMediaPlayer(localFilePath: String) {
        // Both a live view and an available texture are needed; a null surfaceTexture leaves the
        // path pending.
        if (_binding == null || isTextureAvailable.not()) return
        val surfaceTexture = views.videoNotePreviewTextureView.surfaceTexture ?: return

        // Any earlier player and surface are released first; the pending path is kept because it
        // is the one being prepared.
        releaseMediaPlayer(clearPendingPath = false)

        val surface = Surface(surfaceTexture)
        renderSurface = surface
        // A spinner is shown until the prepared listener switches it to a determinate ring.
        isPrepared = false
        views.videoNotePreviewProgress.visibility = View.VISIBLE
        views.videoNotePreviewProgress.isIndeterminate = true
        views.videoNotePreviewPauseButton.visibility = View.GONE
        views.videoNotePreviewErrorView.visibility = View.GONE

        val player = MediaPlayer()
        mediaPlayer = player

        // This callback finishes preparation: looping, a determinate progress range, the crop, and
        // the first start.
        player.setOnPreparedListener { preparedPlayer ->
            if (_binding == null) return@setOnPreparedListener
            isPrepared = true
            preparedPlayer.isLooping = true
            views.videoNotePreviewProgress.isIndeterminate = false
            views.videoNotePreviewProgress.max = PROGRESS_MAX
            views.videoNotePreviewProgress.progress = 0
            applyCenterCropToPreview(preparedPlayer.videoWidth, preparedPlayer.videoHeight)
            startPlayback()
        }
        // Some sources report their size only after prepare, so the crop follows every size
        // report.
        player.setOnVideoSizeChangedListener { _, width, height ->
            applyCenterCropToPreview(width, height)
        }
        // Returning true marks the error handled, so MediaPlayer does not also fire its completion
        // callback.
        player.setOnErrorListener { _, _, _ ->
            showError(getString(CommonStrings.unknown_error))
            true
        }

        // prepareAsync returns at once and the prepared listener fires later; synchronous failures
        // from setDataSource or setSurface are shown as error text.
        runCatching {
            player.setDataSource(localFilePath)
            player.setSurface(surface)
            player.prepareAsync()
        }.onFailure { error ->
            showError(
                    error.let { errorFormatter.toHumanReadable(it) }
                            ?: getString(CommonStrings.unknown_error)
            )
        }
    }

    private fun applyCenterCropToPreview(videoWidth: Int, videoHeight: Int) {
        // Unknown sizes make this a no-op; the layout, texture-size and video-size listeners call
        // it again later.
        if (videoWidth <= 0 || videoHeight <= 0) return

        val textureView = views.videoNotePreviewTextureView
        val viewWidth = textureView.width.toFloat()
        val viewHeight = textureView.height.toFloat()
        // Before the first layout the view has no size, so there is nothing to scale against.
        if (viewWidth <= 0f || viewHeight <= 0f) return

        // The buffer is sized to the video, so the TextureView's stretch starts from the video's
        // true dimensions.
        textureView.surfaceTexture?.setDefaultBufferSize(videoWidth, videoHeight)

        // The player reports the size in display orientation and the platform applies the rotation
        // when rendering, so the sides are used as reported.
        val sourceWidth = videoWidth.toFloat()
        val sourceHeight = videoHeight.toFloat()
        if (sourceWidth <= 0f || sourceHeight <= 0f) return

        // Scale uniformly so the video fills the view, cropping what overflows.
        val centerX = viewWidth / 2f
        val centerY = viewHeight / 2f
        // The TextureView stretches the buffer to fill the view, so these scales are relative to
        // that stretch. For a 400x400 view and a 720x1280 source, baseScaleX = 0.556,
        // baseScaleY = 0.3125, uniformScale = 0.556, giving 1.0 on X and 1.78 on Y. Height
        // overflows and is cropped.
        val baseScaleX = viewWidth / sourceWidth
        val baseScaleY = viewHeight / sourceHeight
        val uniformScale = max(baseScaleX, baseScaleY)
        val normalizedScaleX = uniformScale / baseScaleX
        val normalizedScaleY = uniformScale / baseScaleY

        val matrix = Matrix()
        // Scales about the view centre so the crop stays centred.
        matrix.setScale(normalizedScaleX, normalizedScaleY, centerX, centerY)
        textureView.setTransform(matrix)
        textureView.invalidate()
    }

    private fun releaseMediaPlayer(clearPendingPath: Boolean) {
        // A null token removes every pending progress post.
        progressHandler.removeCallbacksAndMessages(null)
        isPrepared = false

        val player = mediaPlayer
        // The field is cleared first, so the refresh and progress code no longer see this player
        // while it is torn down.
        mediaPlayer = null
        // Each call has its own runCatching, so one that throws in the player's current state (for
        // example stop on an idle player) does not skip reset or release.
        runCatching { player?.setOnPreparedListener(null) }
        runCatching { player?.setOnErrorListener(null) }
        runCatching { player?.setOnVideoSizeChangedListener(null) }
        runCatching { player?.setSurface(null) }
        runCatching { player?.stop() }
        runCatching { player?.reset() }
        runCatching { player?.release() }

        // The Surface is released only after the player has been detached from it.
        renderSurface?.release()
        renderSurface = null
        // Only onDestroyView passes true; texture destruction keeps the path so the player can be
        // rebuilt.
        if (clearPendingPath) {
            pendingVideoPath = null
        }
    }

    private fun showError(message: String) {
        // The spinner and play button are hidden, so the message alone is shown.
        views.videoNotePreviewProgress.visibility = View.GONE
        views.videoNotePreviewPauseButton.visibility = View.GONE
        views.videoNotePreviewErrorView.text = message
        views.videoNotePreviewErrorView.visibility = View.VISIBLE
    }
}
