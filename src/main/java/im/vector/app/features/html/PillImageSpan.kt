/*
 * Replaces the text of its range with a drawn chip. getSize reserves the width, and draw paints
 * the rounded background, then the avatar in a square at the left, then the name after it. draw
 * takes its width from getSize, so the reserved width and the painted width agree.
 */
package im.vector.app.features.html

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.view.ViewGroup
import android.widget.ImageView
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Draws a user or room in text as a pill: a rounded chip with its avatar and name.
 */
class PillImageSpan(
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        val matrixItem: MatrixItem,
) : ReplacementSpan() {

    private val name = matrixItem.getBestName()
    /**
     * Four dp converted to pixels; at density 2.0 this is 8.
     */
    private val padding = 4 * context.resources.displayMetrics.density

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Fills fm with the paint's metrics so the line keeps its normal height; draw passes null
        // because it only wants the width.
        fm?.let { paint.getFontMetricsInt(it) }
        // For example, ascent -30 and descent 8 give 38; adding 3 × 8 padding and a name 100 wide
        // gives 162.
        return (lineHeight(paint) + 3 * padding + paint.measureText(name)).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = getSize(paint, text, start, end, null)
        // Kept so the name can be drawn back in the text's own colour.
        val textColor = paint.color
        paint.color = PILL_COLOR
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), (bottom - top) / 2f, (bottom - top) / 2f, paint)
        val avatarSize = bottom - top
        avatar(avatarSize).apply {
            setBounds(x.toInt(), top, x.toInt() + avatarSize, bottom)
            draw(canvas)
        }
        paint.color = textColor
        canvas.drawText(name, x + avatarSize + padding, y.toFloat(), paint)
    }

    private fun avatar(size: Int): Drawable = ImageView(context).apply {
        // Floored at 1 so a zero height never gives zero-sized layout params.
        layoutParams = ViewGroup.LayoutParams(size.coerceAtLeast(1), size.coerceAtLeast(1))
        avatarRenderer.render(matrixItem, this)
    }.drawable

    private fun lineHeight(paint: Paint): Int = paint.fontMetricsInt.let { it.descent - it.ascent }

    private companion object {
        const val PILL_COLOR = 0x33368BD6
    }
}
