/*
 * Draws a pill-shaped horizontal zoom slider and turns horizontal touch drags into a zoom value. A
 * shared currentZoom is set either by setZoom (at once or through a ValueAnimator) or by touch,
 * and onDraw reads it to place the thumb and highlight the nearest milestone label. Zoom and
 * horizontal position are linked by the piecewise mapping in zoomToFraction and fractionToZoom,
 * whose breakpoints are fixed at 1, 2, 5 and 8. onDraw and onTouchEvent each compute the same
 * track geometry, so a change to padding or corner radius must be made in both. Only touch input
 * calls onZoomChanged and fires haptic ticks.
 */
package im.vector.app.features.home.room.detail.composer.voice

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator

class TelegramZoomSliderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    // ── State ─────────────────────────────────────────────────────────────────
    private var minZoom = 1f
    private var maxZoom = 8f
    private var currentZoom = 1f

    // Milestone labels
    private val milestones = floatArrayOf(1f, 2f, 5f, 8f)

    /** Called during touch drag. */
    var onZoomChanged: ((Float) -> Unit)? = null

    // ── Thumb animation ───────────────────────────────────────────────────────
    private var thumbAnimator: ValueAnimator? = null

    // ── Haptic tracking ───────────────────────────────────────────────────────
    private var lastHapticMilestone = -1

    // ── Paints ────────────────────────────────────────────────────────────────
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#40181020")   // very dark plum, mostly transparent
        style = Paint.Style.FILL
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4D603858")   // subtle mauve border
        style = Paint.Style.STROKE
        // This stroke width also decides how far onSizeChanged insets bgRect.
        strokeWidth = dpToPx(1f)
    }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#66A08098")   // dim tick marks
        strokeCap = Paint.Cap.ROUND
    }
    private val majorTickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#B3D0B8C8")   // brighter major ticks
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#B3E0C8D8")   // light lavender text
        textSize = spToPx(11f)
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private val activeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF2D78")     // bright pink for active zone
        textSize = spToPx(12f)
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF2D78")
        style = Paint.Style.FILL
    }

    // ── Reusable rects ────────────────────────────────────────────────────────
    private val bgRect = RectF()
    private val thumbRect = RectF()

    init {
        isClickable = true
    }

    // ── Public API ────────────────────────────────────────────────────────────

    fun setZoomRange(min: Float, max: Float) {
        // Both ends are forced into a usable range. For example, setZoomRange(0.2f, 1.2f) gives
        // minZoom 1 and maxZoom 1.5, because the max must sit at least 0.5 above the min.
        minZoom = min.coerceAtLeast(1f)
        maxZoom = max.coerceAtLeast(minZoom + 0.5f)
        invalidate()
    }

    /**
     * Programmatically set the current zoom level.
     * @param animated When `true`, the thumb animates smoothly to the new position
     *   instead of jumping there instantly.
     */
    fun setZoom(zoom: Float, animated: Boolean = false) {
        val clamped = zoom.coerceIn(minZoom, maxZoom)
        // Changes smaller than 0.01 are ignored, so repeated calls with the same value neither
        // restart an animation nor redraw the view.
        if (kotlin.math.abs(currentZoom - clamped) < 0.01f) return

        if (animated) {
            // A running animation is cancelled first, so two animators never write currentZoom at
            // once. The new one starts from whatever value the old one had reached.
            thumbAnimator?.cancel()
            thumbAnimator = ValueAnimator.ofFloat(currentZoom, clamped).apply {
                duration = 180L
                interpolator = DecelerateInterpolator()
                // Each frame writes the interpolated value straight into currentZoom.
                // onZoomChanged is not called here.
                addUpdateListener { anim ->
                    currentZoom = anim.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            currentZoom = clamped
            invalidate()
        }
    }

    fun getZoom(): Float = currentZoom

    // ── Measure / Layout ──────────────────────────────────────────────────────

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by half the stroke keeps the border line fully inside the view bounds, so its
        // outer half is not clipped.
        val strokeOffset = borderPaint.strokeWidth / 2f
        bgRect.set(strokeOffset, strokeOffset, w - strokeOffset, h - strokeOffset)
    }

    // ── Draw ──────────────────────────────────────────────────────────────────

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val w = width.toFloat()
        if (w <= 0f || h <= 0f) return

        // The track ends are inset by the horizontal padding plus the pill's corner radius. For h
        // = 40 px at density 2, trackLeft = 16 + 20 = 36 px.
        val cornerRadius = h / 2f
        val padH = dpToPx(8f)
        val trackLeft = padH + cornerRadius
        val trackRight = w - padH - cornerRadius
        val trackWidth = (trackRight - trackLeft).coerceAtLeast(1f)

        // ── Rounded background pill ───────────────────────────────────────────
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, backgroundPaint)
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, borderPaint)

        // ── Tick marks ────────────────────────────────────────────────────────
        val totalTicks = 28
        val tickTop    = h * 0.20f
        val tickBot    = h * 0.44f   // minor ticks shorter
        val tickBotMajor = h * 0.54f  // major ticks slightly longer
        tickPaint.strokeWidth    = dpToPx(1.2f)
        majorTickPaint.strokeWidth = dpToPx(1.8f)

        // Draws 29 evenly spaced ticks, i from 0 to 28. Those at i = 0, 7, 14, 21 and 28 are
        // major, so major ticks fall at track fractions 0, 0.25, 0.5, 0.75 and 1.
        for (i in 0..totalTicks) {
            val x = trackLeft + (i.toFloat() / totalTicks) * trackWidth
            val isMajor = (i % 7 == 0) || (i == totalTicks)
            if (isMajor) {
                canvas.drawLine(x, tickTop, x, tickBotMajor, majorTickPaint)
            } else {
                canvas.drawLine(x, tickTop, x, tickBot, tickPaint)
            }
        }

        // ── Milestone labels ──────────────────────────────────────────────────
        val textY = h * 0.84f
        for (milestone in milestones) {
            val fraction = zoomToFraction(milestone)
            val x = trackLeft + fraction * trackWidth
            // Whole values print without decimals, so 5f becomes "5", while a value like 2.5f
            // becomes "2.5".
            val label = if (milestone == milestone.toInt().toFloat())
                milestone.toInt().toString()
            else "%.1f".format(milestone)

            // A label turns active while currentZoom is within 0.35 of it. For example, zoom 1.7
            // highlights "2", and zoom 1.5 highlights neither "1" nor "2".
            val paint = if (kotlin.math.abs(currentZoom - milestone) < 0.35f) activeTextPaint else textPaint
            canvas.drawText(label, x, textY, paint)
        }

        // ── Thumb indicator ───────────────────────────────────────────────────
        val thumbX = trackLeft + zoomToFraction(currentZoom) * trackWidth
        val thumbW = dpToPx(4f)
        val thumbH = h * 0.46f
        val thumbRadius = thumbW / 2f
        // The thumb is a 4 dp wide rounded bar running from 14% to 60% of the view height, centred
        // on the zoom's x position.
        thumbRect.set(
            thumbX - thumbW / 2f,
            h * 0.14f,
            thumbX + thumbW / 2f,
            h * 0.14f + thumbH
        )
        canvas.drawRoundRect(thumbRect, thumbRadius, thumbRadius, thumbPaint)
    }

    // ── Touch ─────────────────────────────────────────────────────────────────

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Keep ancestors from intercepting the drag gesture.
        parent?.requestDisallowInterceptTouchEvent(true)

        // This repeats the geometry from onDraw so a touch maps to exactly the drawn track.
        val h = height.toFloat()
        val w = width.toFloat()
        val cornerRadius = h / 2f
        val padH = dpToPx(8f)
        val trackLeft = padH + cornerRadius
        val trackRight = w - padH - cornerRadius
        val trackWidth = (trackRight - trackLeft).coerceAtLeast(1f)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                // A drag overrides any running setZoom animation, so the animator cannot pull the
                // thumb away from the finger.
                thumbAnimator?.cancel()
                // The touch x is clamped to the track. With trackLeft 36 and trackWidth 200, a
                // touch at x = 136 gives fraction 0.5, which fractionToZoom turns into about 3.5.
                val x = (event.x - trackLeft).coerceIn(0f, trackWidth)
                val fraction = x / trackWidth
                currentZoom = fractionToZoom(fraction)
                checkHapticMilestone(currentZoom)
                invalidate()
                // The listener is called only here, once per DOWN or MOVE event, after the view
                // has been invalidated.
                onZoomChanged?.invoke(currentZoom)
                return true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Clearing the milestone means the next gesture can tick again on the milestone
                // where this one ended.
                lastHapticMilestone = -1
                return true
            }
        }
        // Other actions, such as extra pointers, go to the default View handling.
        return super.onTouchEvent(event)
    }

    /**
     * Fires one haptic tick when the zoom enters within 0.15 of a milestone, and stays quiet while
     * it remains there. Leaving every milestone window resets the tracker to -1, so re-entering
     * the same milestone ticks again.
     */
    private fun checkHapticMilestone(zoom: Float) {
        for ((idx, m) in milestones.withIndex()) {
            if (kotlin.math.abs(zoom - m) < 0.15f) {
                if (lastHapticMilestone != idx) {
                    lastHapticMilestone = idx
                    performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                }
                return
            }
        }
        lastHapticMilestone = -1
    }

    /** Converts a zoom value to a 0–1 fraction, using piecewise linear interpolation between milestones. */
    private fun zoomToFraction(zoom: Float): Float {
        // Each milestone segment covers about a third of the track. For example, zoom 3.5 falls in
        // the 2–5 segment and gives 0.333 + 1.5 / 3 × 0.333 ≈ 0.50.
        val z = zoom.coerceIn(minZoom, maxZoom)
        return when {
            z <= 2f -> (z - 1f) / 1f * 0.333f
            z <= 5f -> 0.333f + (z - 2f) / 3f * 0.333f
            else    -> 0.666f + (z - 5f) / 3f * 0.334f
        }.coerceIn(0f, 1f)
    }

    /** Converts a 0–1 fraction back to a zoom value. */
    private fun fractionToZoom(fraction: Float): Float {
        // This reverses zoomToFraction segment by segment. For example, 0.5 gives 2 + 0.167 /
        // 0.333 × 3 ≈ 3.5, and the result is then clamped to the current zoom range.
        val f = fraction.coerceIn(0f, 1f)
        return when {
            f <= 0.333f -> f / 0.333f * 1f + 1f
            f <= 0.666f -> 2f + (f - 0.333f) / 0.333f * 3f
            else        -> 5f + (f - 0.666f) / 0.334f * 3f
        }.coerceIn(minZoom, maxZoom)
    }

    /**
     * Multiplying by display density converts dp to pixels, while the sp conversion goes through
     * TypedValue so it also follows the user's font scale.
     */
    private fun dpToPx(dp: Float) = dp * resources.displayMetrics.density
    private fun spToPx(sp: Float)  = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics
    )
}
