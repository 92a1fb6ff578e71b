/*
 * Draws a falling burst of coloured squares. start builds random pieces and runs an animator from
 * 0 to 1. Each animation frame stores the fraction and redraws. onDraw places every piece by that
 * fraction, and once the fraction reaches 1 it draws nothing, which clears the overlay. stop, or
 * detaching the view, cancels the animator.
 */
package im.vector.app.core.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * A transparent overlay that lets a burst of coloured confetti fall over the screen when [start]
 * is called, then clears itself.
 */
class CompatKonfetti @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * x is a fraction of the view's width from 0 to 1; speed is a multiplier from 0.5 to 1.5 on
     * the fall distance.
     */
    private class Piece(val x: Float, val speed: Float, val color: Int)

    private val colors = intArrayOf(Color.rgb(0xE5, 0x39, 0x35), Color.rgb(0xFD, 0xD8, 0x35), Color.rgb(0x43, 0xA0, 0x47), Color.rgb(0x1E, 0x88, 0xE5))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pieces = emptyList<Piece>()
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    fun start(count: Int = 60, durationMillis: Long = 2_000) {
        // Cancels a burst already running, so only one animator updates fraction.
        animator?.cancel()
        // Colours are taken in turn by index, so 60 pieces give 15 of each of the four.
        pieces = List(count) { Piece(Random.nextFloat(), 0.5f + Random.nextFloat(), colors[it % colors.size]) }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        // Emptying the list leaves nothing to draw, whatever fraction the cancelled animator
        // stopped at.
        pieces = emptyList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Once fraction reaches 1 the overlay is blank until the next start.
        if (fraction >= 1f) return
        // Each piece is a square 6 dp wide.
        val size = 6 * resources.displayMetrics.density
        pieces.forEach {
            paint.color = it.color
            // A piece with speed 1.5 reaches the bottom at fraction 2/3 and then falls out of
            // view; one with speed 0.5 is halfway down at the end.
            val y = fraction * it.speed * height
            canvas.drawRect(it.x * width, y, it.x * width + size, y + size, paint)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the animator from invalidating a view that is no longer attached.
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
