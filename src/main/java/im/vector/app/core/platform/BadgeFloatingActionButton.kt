package im.vector.app.core.platform

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * A floating action button with a counter badge drawn on its top end corner; the badge is hidden
 * while [counter] is 0.
 */
class BadgeFloatingActionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    var counter: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /** Highlights the badge, for example when one of the counted items mentions the user. */
    var drawBadgeHighlighted: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 11 * density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (counter <= 0) return
        val radius = 10 * density
        val cx = width - radius
        val cy = radius
        badgePaint.color = if (drawBadgeHighlighted) Color.rgb(0xD3, 0x2F, 0x2F) else Color.rgb(0x42, 0x42, 0x42)
        canvas.drawCircle(cx, cy, radius, badgePaint)
        val text = if (counter > 99) "99+" else counter.toString()
        canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}
