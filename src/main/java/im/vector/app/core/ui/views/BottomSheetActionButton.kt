/*
 * A bottom-sheet row whose properties drive its child views directly. Each setter writes its view
 * and shows or hides it to match. The init block runs every setter once, so the hidden-by-default
 * state is applied at construction. Clicks on the inner zone are re-dispatched to the row itself.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import im.vector.app.databinding.ViewBottomSheetActionButtonBinding

/**
 * One row of a bottom sheet: an optional left icon, a title with an optional subtitle, an optional
 * right icon and a beta mark. A click on the row goes to the view's own click listener.
 */
class BottomSheetActionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this frame as parent attaches the row's layout to it; the property
     * initialisers and init below need these views to exist, so this must stay declared first.
     */
    val views = ViewBottomSheetActionButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * No backing field: the getter reads the TextView, so text set in the layout is what it
     * returns.
     */
    var title: CharSequence?
        get() = views.bottomSheetActionTitle.text
        set(value) {
            views.bottomSheetActionTitle.text = value
        }

    var subTitle: CharSequence? = null
        set(value) {
            field = value
            views.bottomSheetActionSubTitle.text = value
            // Hidden for both null and "", so an empty subtitle takes no space.
            views.bottomSheetActionSubTitle.isVisible = !value.isNullOrEmpty()
        }

    var leftIcon: Drawable? = null
        set(value) {
            field = value
            views.bottomSheetActionLeftIcon.setImageDrawable(value)
            views.bottomSheetActionLeftIcon.isVisible = value != null
        }

    var rightIcon: Drawable? = null
        set(value) {
            field = value
            views.bottomSheetActionIcon.setImageDrawable(value)
            views.bottomSheetActionIcon.isVisible = value != null
        }

    var isBetaFeature: Boolean = false
        set(value) {
            field = value
            views.bottomSheetActionBeta.isVisible = value
        }

    /**
     * Kotlin property initialisers skip custom setters, so these assignments are what actually
     * hide the subtitle, both icons and the beta mark at start.
     */
    init {
        subTitle = null
        leftIcon = null
        rightIcon = null
        isBetaFeature = false
        // performClick runs the listener set on this row, so callers attach their handler to the
        // row itself and not to the inner view.
        views.bottomSheetActionClickableZone.setOnClickListener { performClick() }
    }
}
