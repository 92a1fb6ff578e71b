/*
 * Clips its children to a centred circle through a view outline that is rebuilt whenever the size
 * changes.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * A frame that clips its children to the largest circle that fits in it, for round video notes.
 */
class CircularClipFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // For a 200 by 300 view, size is 200, left 0 and top 50, so the oval is (0, 50,
                // 200, 250).
                val size = minOf(view.width, view.height)
                val left = (view.width - size) / 2
                val top = (view.height - size) / 2
                outline.setOval(left, top, left + size, top + size)
            }
        }
        // Without clipToOutline the outline would only shape shadows and would not clip the
        // children.
        clipToOutline = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The outline provider runs only when the outline is invalidated; without this, a resized
        // view would keep the old circle.
        invalidateOutline()
    }
}
