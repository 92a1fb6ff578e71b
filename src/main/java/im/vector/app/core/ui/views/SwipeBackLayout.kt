package im.vector.app.core.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import kotlin.math.abs

/**
 * "Swipe from the left to go back" wrapper.
 *
 * Strategy:
 *  - We only INTERCEPT touches that START in the left [START_ZONE_FRACTION] of this view
 *    and that move horizontally more than vertically (so vertical scrolls inside the
 *    content still work).
 *  - Once captured, the content slides right with the finger. On release we either
 *    animate fully off-screen and invoke [onSwipedAway] or bounce back,
 *    based on how far/fast the drag went.
 *  - [onDragProgress] reports 0..1 of the width dragged so the caller can react to it.
 */
class SwipeBackLayout(context: Context) : FrameLayout(context) {

    /** Called when the user completes the swipe-back gesture (content is now off-screen). */
    var onSwipedAway: (() -> Unit)? = null

    /** 0f..1f — fraction of this view's width that the content is currently translated to the right. */
    var onDragProgress: ((Float) -> Unit)? = null

    /** When false, touches are never intercepted. */
    var isSwipeEnabled: Boolean = true

    private val density = resources.displayMetrics.density
    private val edgeSizePx = (EDGE_DP * density).toInt()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var tracking = false
    private var dragging = false
    private var downX = 0f
    private var downY = 0f
    private var velocityTracker: VelocityTracker? = null

    // A soft shadow painted just left of the translated content's leading edge.
    private val shadowWidthPx = (SHADOW_DP * density).toInt()
    /**
     * The gradient runs from transparent to translucent black. Its darkest side lies against the
     * content's leading edge.
     */
    private val shadow = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(Color.TRANSPARENT, 0x33000000),
    )

    private val content: View?
        get() = getChildAt(0)

    init {
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Exclude the left-edge zone (height capped, vertically centered) from system
        // gestures so swipes starting there reach this view.
        val height = bottom - top
        // Example: at density 3 the rect is 108px wide and 600px tall. In a 2000px-tall view it
        // starts at 700. A view shorter than 600px is covered fully.
        val exclusionHeight = (MAX_EXCLUSION_DP * density).toInt().coerceAtMost(height)
        val exclusionTop = (height - exclusionHeight) / 2
        ViewCompat.setSystemGestureExclusionRects(
            this,
            listOf(Rect(0, exclusionTop, edgeSizePx, exclusionTop + exclusionHeight)),
        )
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isSwipeEnabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Only start tracking when the touch *begins* in the left part of the view.
                tracking = ev.x <= width * START_ZONE_FRACTION
                dragging = false
                // Frees any tracker left by a gesture that never reached UP or CANCEL here.
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain()
            }
            MotionEvent.ACTION_MOVE -> if (tracking && !dragging) {
                val dx = ev.x - downX
                val dy = abs(ev.y - downY)
                // Claim the gesture once it's clearly rightward & mostly horizontal, so
                // vertical scrolls in children still get the touch stream.
                if (dx > touchSlop && dx > dy * 1.5f) {
                    dragging = true
                    // Once the gesture is claimed, ancestors must not take the stream away.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> tracking = false
        }
        // Moves are recorded before the claim too, so the release velocity covers the whole
        // gesture.
        velocityTracker?.addMovement(ev)
        // Returning true steals the stream. Children get CANCEL, and later events go to
        // onTouchEvent.
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val child = content ?: return false
        velocityTracker?.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // The offset is clamped at 0, so dragging left of the start point never moves the
                // content leftward.
                if (dragging) setOffset(child, (ev.x - downX).coerceAtLeast(0f))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // The velocity is in pixels per second, which matches the density-scaled fling
                    // threshold. Example: at density 3, a flick above 2100 px/s commits.
                    velocityTracker?.computeCurrentVelocity(1000)
                    val vx = velocityTracker?.xVelocity ?: 0f
                    val dragged = child.translationX
                    // CANCEL never commits and always bounces back. On UP in a 1080px-wide view,
                    // more than about 356px of travel also commits.
                    val commit = ev.actionMasked == MotionEvent.ACTION_UP &&
                        (dragged > width * CLOSE_FRACTION || vx > FLING_DP_PER_SECOND * density)
                    if (commit) animateTo(child, width.toFloat(), closeOnEnd = true)
                    else animateTo(child, 0f, closeOnEnd = false)
                }
                dragging = false
                tracking = false
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        return dragging
    }

    private fun setOffset(child: View, offset: Float) {
        child.translationX = offset
        // Width is 0 before layout, so progress is forced to 0 instead of dividing by it.
        val progress = if (width > 0) (offset / width).coerceIn(0f, 1f) else 0f
        onDragProgress?.invoke(progress)
        invalidate()
    }

    private fun animateTo(child: View, target: Float, closeOnEnd: Boolean) {
        val dist = abs(target - child.translationX)
        // Duration scales with the remaining distance. A full width takes 260ms, half of it 130ms,
        // and short settles are raised to 110ms. Width is clamped to 1 to avoid division by zero.
        val durationMs = ((dist / width.coerceAtLeast(1)) * MAX_SETTLE_MS).toLong()
            .coerceIn(MIN_SETTLE_MS, MAX_SETTLE_MS.toLong())
        child.animate()
            .translationX(target)
            .setDuration(durationMs)
            .setInterpolator(DecelerateInterpolator(1.6f))
            .setUpdateListener {
                val progress = if (width > 0) (child.translationX / width).coerceIn(0f, 1f) else 0f
                onDragProgress?.invoke(progress)
                invalidate()
            }
            .withEndAction {
                // onSwipedAway fires only after the content is fully off-screen. A bounce-back
                // ends by reporting exactly 0.
                if (closeOnEnd) onSwipedAway?.invoke()
                else onDragProgress?.invoke(0f)
            }
            .start()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Only draw the shadow when there's an actual offset.
        val offset = content?.translationX ?: 0f
        if (offset > 0f) {
            // The shadow fills the shadowWidthPx band just left of the content, inside the area
            // the drag uncovered.
            val left = offset.toInt()
            shadow.setBounds(left - shadowWidthPx, 0, left, height)
            shadow.draw(canvas)
        }
    }

    private companion object {
        // Width of the left-edge zone excluded from system gestures.
        const val EDGE_DP = 36
        // Maximum height of the exclusion rect, centered vertically.
        const val MAX_EXCLUSION_DP = 200
        // Accept drags starting anywhere in the leftmost 50%.
        const val START_ZONE_FRACTION = 0.5f
        // Finger travel above this fraction of the width commits the close on release.
        const val CLOSE_FRACTION = 0.33f
        // Flick velocity that also commits the close.
        const val FLING_DP_PER_SECOND = 700
        // Width of the shadow band painted at the moving leading edge.
        const val SHADOW_DP = 18
        // Settle animation duration bounds.
        const val MAX_SETTLE_MS = 260
        const val MIN_SETTLE_MS = 110L
    }
}
