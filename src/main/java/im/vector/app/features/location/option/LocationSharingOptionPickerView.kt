/*
 * A horizontal row that shows only the sharing options passed to render, with a divider between
 * neighbouring visible options. The three option views are exposed through getters over the
 * inflated binding.
 */
package im.vector.app.features.location.option

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import im.vector.app.databinding.ViewLocationSharingOptionPickerBinding

/**
 * The row of location sharing options under the map; only the options given to [render] show,
 * with dividers between them.
 */
class LocationSharingOptionPickerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class Option { PINNED, USER_CURRENT, USER_LIVE }

    val views = ViewLocationSharingOptionPickerBinding.inflate(LayoutInflater.from(context), this)

    val optionPinned get() = views.locationSharingOptionPinned
    val optionUserCurrent get() = views.locationSharingOptionUserCurrent
    val optionUserLive get() = views.locationSharingOptionUserLive

    init {
        orientation = HORIZONTAL
    }

    /**
     * Divider 1 follows the pinned option and shows only when another option is visible after it;
     * divider 2 shows only between current and live. For example, render(PINNED, USER_LIVE) shows
     * divider 1 and hides divider 2, and render() with no options hides everything.
     */
    fun render(vararg options: Option) {
        optionPinned.isVisible = Option.PINNED in options
        optionUserCurrent.isVisible = Option.USER_CURRENT in options
        optionUserLive.isVisible = Option.USER_LIVE in options
        views.locationSharingOptionsDivider1.isVisible = optionPinned.isVisible && (optionUserCurrent.isVisible || optionUserLive.isVisible)
        views.locationSharingOptionsDivider2.isVisible = optionUserCurrent.isVisible && optionUserLive.isVisible
    }
}
