package im.vector.app.features.home.room.detail.composer.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * A subtle circular progress ring.
 *
 * Visual design:
 *  - A semi-transparent white track ring drawn at [RING_STROKE_DP] width
 *  - A sweep-gradient progress arc drawn on top, starting at 12 o’clock
 *
 * Set [progress] in the [0, 1] range to update the arc.
 */
class VideoNoteProgressRingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * For example, at density 2 the ring is 5 × 2 = 10 px wide.
     */
    private val ringPx = resources.displayMetrics.density * RING_STROKE_DP

    // ── Paints ────────────────────────────────────────────────────────────────

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringPx
        // Semi-transparent white so the ring subtly appears over dark video content
        color = 0x33FFFFFF
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringPx
        strokeCap = Paint.Cap.ROUND
    }

    /** Recorded fraction in [0, 1]. Triggers a redraw when changed. */
    var progress: Float = 0f
        set(value) {
            val clamped = value.coerceIn(0f, 1f)
            // Repeated or clamped-equal values skip the redraw.
            if (clamped == field) return
            field = clamped
            invalidate()
        }

    // ── Reusable objects ──────────────────────────────────────────────────────

    private val oval = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val inset = ringPx / 2f
        // Insetting by half the stroke keeps the ring inside the view bounds, so it is not
        // clipped.
        oval.set(inset, inset, w - inset, h - inset)
        // Rebuild the sweep-gradient shader using the actual view dimensions
        progressPaint.shader = SweepGradient(
                w / 2f,
                h / 2f,
                intArrayOf(0xFFC4A8FF.toInt(), 0xFF7C4DFF.toInt(), 0xFFFF4DA6.toInt(), 0xFFC4A8FF.toInt()),
                null
        )
    }

    // ── Draw ─────────────────────────────────────────────────────────────────

    override fun onDraw(canvas: Canvas) {
        // Draw the full track ring
        canvas.drawOval(oval, trackPaint)
        // Draw the recorded arc over the top
        if (progress > 0f) {
            // The shader rotates together with the canvas, so the gradient's start lines up with
            // the arc's start at 12 o'clock. Restore stops the rotation from affecting later
            // drawing.
            canvas.save()
            // Rotate -90° so the arc starts at 12 o’clock
            canvas.rotate(-90f, width / 2f, height / 2f)
            // useCenter is false, so this draws an open arc and not a pie wedge. The round caps
            // show a short dot even at small progress.
            canvas.drawArc(oval, 0f, progress * 360f, false, progressPaint)
            canvas.restore()
        }
    }

    private companion object {
        const val RING_STROKE_DP = 5f
    }
}
