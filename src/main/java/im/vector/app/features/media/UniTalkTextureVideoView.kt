/*
 * Plays one video from a path or URI onto this view's SurfaceTexture through a MediaPlayer that
 * the view creates and owns, and scales the frames to cover the view's bounds. The setters store
 * the source, looping and volume, and openVideo builds a fresh player once the texture exists,
 * either right away or from onSurfaceTextureAvailable. start and pause record the wanted state in
 * isStarted, so a start requested before the asynchronous prepare finishes runs from the prepared
 * callback. Video size reports and view size changes both call applyAspectRatio. releasePlayer
 * tears the player down on stop, surface destruction, detach and each reopen; a new surface
 * reopens the stored source, but stopPlayback clears it.
 */
package im.vector.app.features.media

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

/**
 * Texture-based video view. Unlike [android.widget.VideoView], a [TextureView] is composited
 * inside the view hierarchy, so a `Matrix` transform set via [setTransform] yields a **uniform**
 * scale and a `fillCenter` crop (content fills the bounds exactly, overflow clipped,
 * no distortion).
 */
class UniTalkTextureVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    /**
     * Created in openVideo and set back to null only by releasePlayer.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Wraps the current SurfaceTexture for the player; it is made on each open and released along
     * with the player.
     */
    private var surface: Surface? = null
    /**
     * At most one of videoPath and videoUri is set, because each setter clears the other.
     */
    private var videoPath: String? = null
    private var videoUri: Uri? = null
    /**
     * Guards start, pause and seekTo, which must wait until prepare completes; every release
     * resets it to false.
     */
    private var isPrepared = false
    /**
     * The requested play state, kept even before prepare so that the prepared callback can start
     * playback.
     */
    private var isStarted = false
    /**
     * Looping and volume are cached so they survive player recreation; openVideo copies them into
     * each new player.
     */
    private var isLooping = false
    private var volumeLeft = 1f
    private var volumeRight = 1f
    private var videoWidth = 0
    private var videoHeight = 0

    private var onPreparedListener: MediaPlayer.OnPreparedListener? = null
    private var onErrorListener: MediaPlayer.OnErrorListener? = null
    private var onCompletionListener: MediaPlayer.OnCompletionListener? = null
    var onSurfaceDestroyedListener: (() -> Unit)? = null

    init {
        surfaceTextureListener = this
        isOpaque = false
    }

    /**
     * These queries return false or 0 when there is no player or when the player throws in its
     * current state.
     */
    val isPlaying: Boolean
        get() = try {
            mediaPlayer?.isPlaying == true
        } catch (e: Throwable) {
            false
        }

    val duration: Int
        get() = try {
            mediaPlayer?.duration ?: 0
        } catch (e: Throwable) {
            0
        }

    val currentPosition: Int
        get() = try {
            mediaPlayer?.currentPosition ?: 0
        } catch (e: Throwable) {
            0
        }

    fun setVideoPath(path: String) {
        videoPath = path
        videoUri = null
        // Without a texture the source is only stored, and onSurfaceTextureAvailable opens it
        // later.
        if (isAvailable && surfaceTexture != null) {
            openVideo()
        }
    }

    fun setVideoURI(uri: Uri) {
        videoUri = uri
        videoPath = null
        if (isAvailable && surfaceTexture != null) {
            openVideo()
        }
    }

    fun setLooping(loop: Boolean) {
        isLooping = loop
        try {
            mediaPlayer?.isLooping = loop
        } catch (e: Throwable) {
            // ignore
        }
    }

    fun setVolume(left: Float, right: Float) {
        volumeLeft = left
        volumeRight = right
        try {
            mediaPlayer?.setVolume(left, right)
        } catch (e: Throwable) {
            // ignore
        }
    }

    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener?) {
        onPreparedListener = listener
    }

    fun setOnErrorListener(listener: MediaPlayer.OnErrorListener?) {
        onErrorListener = listener
    }

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener?) {
        onCompletionListener = listener
    }

    fun start() {
        isStarted = true
        if (isPrepared) {
            try {
                mediaPlayer?.start()
            } catch (e: Throwable) {
                // ignore
            }
        }
    }

    fun pause() {
        isStarted = false
        if (isPrepared) {
            try {
                mediaPlayer?.pause()
            } catch (e: Throwable) {
                // ignore
            }
        }
    }

    fun stopPlayback() {
        isStarted = false
        releasePlayer()
        videoPath = null
        videoUri = null
    }

    fun seekTo(msec: Int) {
        // A seek requested before preparation is dropped, not queued.
        if (isPrepared) {
            try {
                mediaPlayer?.seekTo(msec)
            } catch (e: Throwable) {
                // ignore
            }
        }
    }

    private fun openVideo() {
        // Each open starts from a fresh player, so any previous one is torn down first.
        releasePlayer()
        if (videoPath == null && videoUri == null) return
        val st = surfaceTexture ?: return
        try {
            surface = Surface(st)
            MediaPlayer().also { mediaPlayer = it }.apply {
                setSurface(surface)
                // A URI takes precedence, and the path is used only when no URI is set.
                videoUri?.let { setDataSource(context, it) }
                    ?: videoPath?.let { setDataSource(it) }
                isLooping = this@UniTalkTextureVideoView.isLooping
                setVolume(volumeLeft, volumeRight)
                setOnPreparedListener {
                    isPrepared = true
                    this@UniTalkTextureVideoView.videoWidth = it.videoWidth
                    this@UniTalkTextureVideoView.videoHeight = it.videoHeight
                    applyAspectRatio()
                    onPreparedListener?.onPrepared(it)
                    // Carries out a start() that arrived while the player was still preparing.
                    if (isStarted) {
                        try {
                            it.start()
                        } catch (e: Exception) {
                            timber.log.Timber.w(e, "UniTalkTextureVideoView: start failed in onPrepared")
                        }
                    }
                }
                setOnVideoSizeChangedListener { _, w, h ->
                    this@UniTalkTextureVideoView.videoWidth = w
                    this@UniTalkTextureVideoView.videoHeight = h
                    applyAspectRatio()
                }
                setOnCompletionListener { onCompletionListener?.onCompletion(it) }
                setOnErrorListener { mp, what, extra ->
                    timber.log.Timber.w("UniTalkTextureVideoView error: what=$what extra=$extra")
                    // With no listener this returns false, which makes MediaPlayer go on to call
                    // the completion listener.
                    onErrorListener?.onError(mp, what, extra) ?: false
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            timber.log.Timber.e(e, "UniTalkTextureVideoView: failed to prepare MediaPlayer")
            releasePlayer()
            // Synchronous setup failures are reported through the same error listener, but with no
            // player instance.
            onErrorListener?.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    /**
     * Apply a uniform center-crop transform so the video fills the view bounds exactly,
     * cropping the overflow on the constrained axis. Scaling both axes by the same
     * `fillCenter` factor (the larger of the two) means aspect ratio is never distorted.
     */
    private fun applyAspectRatio() {
        val vw = videoWidth
        val vh = videoHeight
        val vw_ = width
        val vh_ = height
        // Nothing can be computed until both the video size and the layout are known; a later size
        // callback retries.
        if (vw <= 0 || vh <= 0 || vw_ <= 0 || vh_ <= 0) return

        // Render frames at the native video size, then scale up to cover.
        surfaceTexture?.setDefaultBufferSize(vw, vh)

        // For example, a 1080x1920 view showing a 1920x1080 video gives scaleX 0.5625 and scaleY
        // about 1.78, so scale is about 1.78.
        val scaleX = vw_.toFloat() / vw
        val scaleY = vh_.toFloat() / vh
        val scale = maxOf(scaleX, scaleY)

        val matrix = Matrix()
        // TextureView already stretches the buffer to fill the view, so the matrix only corrects
        // each axis relative to the larger factor. In the example, sx is about 3.16 and sy is 1,
        // which gives a 3413x1920 image centered in the view and clipped horizontally.
        val sx = scale / scaleX
        val sy = scale / scaleY
        matrix.setScale(sx, sy, vw_ / 2f, vh_ / 2f)
        setTransform(matrix)
        invalidate()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (videoPath == null && videoUri == null) return
        openVideo()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        applyAspectRatio()
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        onSurfaceDestroyedListener?.invoke()
        releasePlayer()
        // Returning true lets the TextureView release the SurfaceTexture itself; the source stays
        // stored, so a new texture reopens it.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidateOutline()
        // A layout change alters the ratio between view and video, so the crop is recomputed.
        applyAspectRatio()
    }

    private fun releasePlayer() {
        isPrepared = false
        mediaPlayer?.let {
            // Each teardown step is guarded separately, so a throw in stop or reset still reaches
            // release.
            try {
                if (it.isPlaying) it.stop()
            } catch (e: Throwable) {
                // ignore
            }
            try {
                it.reset()
            } catch (e: Throwable) {
                // ignore
            }
            try {
                it.release()
            } catch (e: Throwable) {
                // ignore
            }
        }
        mediaPlayer = null
        // The surface is released only after the player that drew into it.
        surface?.release()
        surface = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching frees the player without clearing the stored source.
        releasePlayer()
    }
}
