/*
 * Paints a layered violet background by drawing one linear and three radial gradients into a small
 * off-screen bitmap, then stretching that bitmap over the drawable's bounds in draw.
 * onBoundsChange sizes the bitmap, builds the shaders for the light or dark palette and renders a
 * first frame; renderFrame returns early until that has happened. When animated, a looping
 * ValueAnimator passes a phase to renderFrame at most once per frame interval, which shifts the
 * three radial layers along elliptical paths and requests a redraw. Visibility changes start,
 * resume or pause that animator, while alpha and color filter apply only when the finished bitmap
 * is stamped.
 */
package im.vector.app.features.home.room.detail

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import kotlin.math.cos
import kotlin.math.sin

/**
 * A soft violet gradient background for the composer bar and messaging area.
 *
 * - Soft, luminous lavender / iris / cosmic-violet layers.
 * - Separate light (iris / lavender) and dark (cosmic violet) palettes.
 * - Very subtle drifting aurora and shimmer animation.
 * - A small off-screen bitmap is re-rendered at ~20 fps and stretched over the full drawable bounds,
 *   instead of drawing full-resolution shaders every frame.
 */
class ShimmeringVioletGradientDrawable(
        val isLight: Boolean,
        val isAnimated: Boolean = true
) : Drawable() {

    // Rendering is done into a small off-screen bitmap at this fraction of the real drawable size,
    // then stretched over the full bounds each frame.
    private companion object {
        /**
         * RENDER_SCALE is a divisor: 1080 x 180 bounds give a 180 x 30 bitmap. MIN_RENDER_SIDE
         * lifts any smaller side to 16, so a height of 60 gives 10, which is raised to 16.
         */
        @Suppress("DEPRECATION")
        const val RENDER_SCALE = 6
        @Suppress("DEPRECATION")
        const val MIN_RENDER_SIDE = 16

        // ~20 fps target.
        @Suppress("DEPRECATION")
        const val FRAME_INTERVAL_MS = 50L
    }

    /**
     * Each layer has its own paint, which holds the shader buildShaders made for it; dithering
     * lessens banding in the soft gradients.
     */
    private val basePaint = Paint().apply { isDither = true }
    private val aura1Paint = Paint().apply { isDither = true }
    private val aura2Paint = Paint().apply { isDither = true }
    private val shimmerPaint = Paint().apply { isDither = true }

    // Used only to stamp the off-screen bitmap onto the real canvas; bilinear filtering
    // (Paint.FILTER_BITMAP_FLAG) smooths the upscaled bitmap.
    private val screenPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    /**
     * These are kept beside the paints so renderFrame can set a local matrix on each radial
     * shader. All stay null until the first non-empty bounds arrive.
     */
    private var baseShader: LinearGradient? = null
    private var aura1Shader: RadialGradient? = null
    private var aura2Shader: RadialGradient? = null
    private var shimmerShader: RadialGradient? = null

    /**
     * The bitmap is replaced whenever the bounds size changes. bmpW and bmpH cache its size as
     * floats, and lastWidth and lastHeight hold the real bounds that produced it, so repeated
     * identical bounds are ignored.
     */
    private var backingBitmap: Bitmap? = null
    private var backingCanvas: Canvas? = null
    private var bmpW = 0f
    private var bmpH = 0f
    private var lastWidth = 0
    private var lastHeight = 0

    /**
     * Each radial layer reuses one matrix, so no matrix is allocated per frame.
     */
    private val matrix1 = Matrix()
    private val matrix2 = Matrix()
    private val matrix3 = Matrix()
    /**
     * currentPhase is the animator value in 0..1 and stays zero until the first accepted update.
     * lastRenderUptime gates the frame rate.
     */
    private var currentPhase = 0f
    private var lastRenderUptime = 0L

    private var animator: ValueAnimator? = null

    init {
        if (isAnimated) {
            // A 14-second linear sweep from 0 to 1 that reverses and repeats forever, so the phase
            // runs back and forth instead of jumping from 1 to 0.
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 14000
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                // Linear easing keeps the drift perfectly even.
                interpolator = LinearInterpolator()
                addUpdateListener {
                    val now = SystemClock.uptimeMillis()
                    // Updates within 50 ms of the last render are dropped, holding rendering to
                    // about 20 fps: after a render at time t, updates at t+16 and t+33 are skipped
                    // and t+50 renders.
                    if (now - lastRenderUptime < FRAME_INTERVAL_MS) return@addUpdateListener
                    lastRenderUptime = now
                    currentPhase = it.animatedValue as Float
                    // The bitmap is redrawn before invalidateSelf, so the draw that follows stamps
                    // the new frame.
                    renderFrame()
                    invalidateSelf()
                }
            }
        }
    }

    /**
     * Starts the animator on the first call and resumes it if paused. It does nothing when
     * animation is off or the animator is already running.
     */
    fun startAnimation() {
        if (!isAnimated) return
        val a = animator ?: return
        if (!a.isStarted) {
            a.start()
        } else if (a.isPaused) {
            a.resume()
        }
    }

    /**
     * Only a started, unpaused animator is paused, so repeated calls have no further effect.
     */
    fun pauseAnimation() {
        animator?.takeIf { it.isStarted && !it.isPaused }?.pause()
    }

    /**
     * After cancel the animator is no longer started, so a later startAnimation runs it again from
     * its start value.
     */
    fun stopAnimation() {
        animator?.cancel()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val w = bounds.width()
        val h = bounds.height()
        // Empty bounds or an unchanged size keep the current bitmap and shaders, since both depend
        // on the pixel size.
        if (w <= 0 || h <= 0 || (w == lastWidth && h == lastHeight)) return
        lastWidth = w
        lastHeight = h

        val renderW = (w / RENDER_SCALE).coerceAtLeast(MIN_RENDER_SIDE)
        val renderH = (h / RENDER_SCALE).coerceAtLeast(MIN_RENDER_SIDE)
        val bitmap = Bitmap.createBitmap(renderW, renderH, Bitmap.Config.ARGB_8888)
        backingBitmap = bitmap
        backingCanvas = Canvas(bitmap)
        bmpW = renderW.toFloat()
        bmpH = renderH.toFloat()

        // Shaders use bitmap coordinates, not the real bounds, because they paint the small
        // bitmap. Rendering right away gives draw a frame before any animator update.
        buildShaders(bmpW, bmpH)
        renderFrame()

        // This starts the animator when the drawable became visible before it had bounds.
        if (isAnimated && isVisible) startAnimation()
    }

    /**
     * Both palettes share one layout: a diagonal base gradient from top-left to bottom-right, plus
     * radial layers centred near the top-right, bottom-left and middle that fade to transparent at
     * their edge. Aura radii use the longer side and the shimmer uses width only. Every radius is
     * at least 16, because RadialGradient rejects a radius that is not positive.
     */
    private fun buildShaders(w: Float, h: Float) {
        if (isLight) {
            // Iris / lavender palette. Luminous tints only, no visible edges.
            baseShader = LinearGradient(
                    0f, 0f, w, h,
                    intArrayOf(
                            Color.parseColor("#FFFBF7FF"), // warm off-white
                            Color.parseColor("#FFF2E7FD"), // airy lavender mist
                            Color.parseColor("#FFE8D8FC")  // gentle iris
                    ),
                    floatArrayOf(0f, 0.48f, 1f),
                    Shader.TileMode.CLAMP
            )

            // scale is fixed at 1, so it leaves the radii unchanged.
            val scale = 1.0f
            // For a 180 x 30 bitmap rSize is 180, so the first aura's radius is 129.6 and the
            // second's is 147.6.
            val rSize = w.coerceAtLeast(h)

            aura1Shader = RadialGradient(
                    w * 0.85f, h * 0.18f,
                    (rSize * 0.72f * scale).coerceAtLeast(16f),
                    intArrayOf(
                            Color.parseColor("#44D9C2FC"), // warm iris bloom
                            Color.parseColor("#20E4D2FD"),
                            Color.TRANSPARENT
                    ),
                    floatArrayOf(0f, 0.55f, 1f),
                    Shader.TileMode.CLAMP
            )

            aura2Shader = RadialGradient(
                    w * 0.15f, h * 0.82f,
                    (rSize * 0.82f).coerceAtLeast(16f),
                    intArrayOf(
                            Color.parseColor("#38C8A8F9"), // pastel lavender
                            Color.parseColor("#18D8C0FB"),
                            Color.TRANSPARENT
                    ),
                    floatArrayOf(0f, 0.55f, 1f),
                    Shader.TileMode.CLAMP
            )

            // Because the shimmer radius follows width alone, it is 117 for a 180-wide bitmap
            // whatever the height.
            shimmerShader = RadialGradient(
                    w * 0.5f, h * 0.5f,
                    (w * 0.65f * scale).coerceAtLeast(16f),
                    intArrayOf(
                            Color.parseColor("#30FFFFFF"), // subtle snow shimmer
                            Color.parseColor("#12EDE2FF"), // silk lilac
                            Color.TRANSPARENT
                    ),
                    floatArrayOf(0f, 0.6f, 1f),
                    Shader.TileMode.CLAMP
            )
        } else {
            // Dark cosmic violet palette.
            baseShader = LinearGradient(
                    0f, 0f, w, h,
                    intArrayOf(
                            Color.parseColor("#FF0B0616"), // deep void
                            Color.parseColor("#FF130A24"), // cosmic plum
                            Color.parseColor("#FF180D2D")  // nebula violet
                    ),
                    floatArrayOf(0f, 0.48f, 1f),
                    Shader.TileMode.CLAMP
            )

            val scale = 1.0f
            val rSize = w.coerceAtLeast(h)

            aura1Shader = RadialGradient(
                    w * 0.82f, h * 0.18f,
                    (rSize * 0.75f * scale).coerceAtLeast(16f),
                    intArrayOf(
                            Color.parseColor("#5058229B"),
                            Color.parseColor("#2545167D"),
                            Color.TRANSPARENT
                    ),
                    floatArrayOf(0f, 0.6f, 1f),
                    Shader.TileMode.CLAMP
            )

            aura2Shader = RadialGradient(
                    w * 0.16f, h * 0.84f,
                    (rSize * 0.85f).coerceAtLeast(16f),
                    intArrayOf(
                            Color.parseColor("#457C3AED"),
                            Color.parseColor("#205B21B6"),
                            Color.TRANSPARENT
                    ),
                    floatArrayOf(0f, 0.58f, 1f),
                    Shader.TileMode.CLAMP
            )

            shimmerShader = RadialGradient(
                    w * 0.48f, h * 0.52f,
                    (w * 0.60f * scale).coerceAtLeast(16f),
                    intArrayOf(
                            Color.parseColor("#2E9B6DFF"),
                            Color.parseColor("#126830C8"),
                            Color.TRANSPARENT
                    ),
                    floatArrayOf(0f, 0.65f, 1f),
                    Shader.TileMode.CLAMP
            )
        }

        // The paints are pointed at the new shader objects on every rebuild; otherwise they would
        // keep the shaders sized for the old bitmap.
        basePaint.shader = baseShader
        aura1Paint.shader = aura1Shader
        aura2Paint.shader = aura2Shader
        shimmerPaint.shader = shimmerShader
    }

    /** Redraws the animated blend into the small off-screen bitmap. */
    private fun renderFrame() {
        // There is no canvas before the first non-empty bounds, so earlier animator updates draw
        // nothing.
        val canvas = backingCanvas ?: return
        val w = bmpW
        val h = bmpH
        // The base covers the whole bitmap first and replaces the previous frame; the radial
        // layers then blend on top in order.
        canvas.drawRect(0f, 0f, w, h, basePaint)

        val a1 = aura1Shader
        val a2 = aura2Shader
        val bs = shimmerShader

        // Very subtle drift (translate-only so shader colors are preserved). Everything scales with
        // the bitmap size so the motion reads the same at every render resolution.
        if (isAnimated && currentPhase != 0f) {
            // The drift is 12% of width and 8% of height, e.g. 21.6 by 2.4 pixels on a 180 x 30
            // bitmap.
            val ax = w * 0.12f
            val ay = h * 0.08f
            // Phase 0..1 maps to one full turn, so the first aura traces an ellipse around its
            // built centre.
            val angle1 = (currentPhase * 2.0 * Math.PI).toFloat()

            a1?.let { sh ->
                matrix1.setTranslate(ax * sin(angle1.toDouble()).toFloat(), ay * cos(angle1.toDouble()).toFloat())
                sh.setLocalMatrix(matrix1)
                canvas.drawRect(0f, 0f, w, h, aura1Paint)
            }
            a2?.let { sh ->
                val angle2 = (angle1 + 1.8f).toDouble()
                // The second layer is offset by 1.8 radians and moves in the opposite direction
                // with different amplitudes, so the layers drift apart rather than together.
                matrix2.setTranslate(-ax * 1.15f * sin(angle2).toFloat(), -ay * 0.95f * cos(angle2).toFloat())
                sh.setLocalMatrix(matrix2)
                canvas.drawRect(0f, 0f, w, h, aura2Paint)
            }
            bs?.let { sh ->
                val angle3 = (angle1 + 3.6f).toDouble()
                // The third layer is offset by 3.6 radians and swaps sin and cos, which gives it
                // yet another path.
                matrix3.setTranslate(ax * 0.75f * cos(angle3).toFloat(), ay * 1.25f * sin(angle3).toFloat())
                sh.setLocalMatrix(matrix3)
                canvas.drawRect(0f, 0f, w, h, shimmerPaint)
            }
        } else {
            // Static reference frame (first render before the animator kicks in, or animations off).
            a1?.let { sh ->
                matrix1.reset()
                // Reset is needed because the shader keeps the translation from the last animated
                // frame. This branch runs when the phase is zero or animation is off.
                sh.setLocalMatrix(matrix1)
                canvas.drawRect(0f, 0f, w, h, aura1Paint)
            }
            a2?.let { sh ->
                matrix2.reset()
                sh.setLocalMatrix(matrix2)
                canvas.drawRect(0f, 0f, w, h, aura2Paint)
            }
            bs?.let { sh ->
                matrix3.reset()
                sh.setLocalMatrix(matrix3)
                canvas.drawRect(0f, 0f, w, h, shimmerPaint)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // Nothing is drawn until the bounds are non-empty and a bitmap exists.
        if (bounds.isEmpty) return
        val bitmap = backingBitmap ?: return
        // A null source rect takes the whole bitmap and scales it to the bounds; the filter flag
        // on screenPaint smooths the upscale.
        canvas.drawBitmap(bitmap, null, bounds, screenPaint)
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        // Animator control runs even when visibility did not change; startAnimation and
        // pauseAnimation ignore redundant calls.
        val changed = super.setVisible(visible, restart)
        if (visible) {
            if (isAnimated) startAnimation()
        } else {
            pauseAnimation()
        }
        return changed
    }

    /**
     * Reported as translucent because the bitmap has an alpha channel and setAlpha can fade it.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        // Alpha and color filter act only when the bitmap is stamped, so they change the whole
        // composed image without rebuilding shaders.
        screenPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        screenPaint.colorFilter = colorFilter
    }
}
