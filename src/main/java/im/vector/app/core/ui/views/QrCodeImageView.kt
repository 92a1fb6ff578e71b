/*
 * Keeps the last text given and redraws it as a QR bitmap whenever the text or the view's size
 * changes, so the call order of setData and layout does not matter.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import im.vector.app.core.qrcode.toStylizedBitMatrix
import im.vector.app.core.qrcode.toStylizedBitmap

/**
 * Shows a text as a QR code, drawn at the view's size once it is laid out.
 */
class QrCodeImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var data: String? = null

    fun setData(data: String) {
        this.data = data
        render()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        render()
    }

    private fun render() {
        val text = data ?: return
        // The shorter side sets the square size, e.g. 300x200 gives 200; before layout it is 0 and
        // render quits until onSizeChanged.
        val size = minOf(width, height).takeIf { it > 0 } ?: return
        setImageBitmap(text.toStylizedBitMatrix().toStylizedBitmap(targetSize = size))
    }
}
