package im.vector.app.features.location.option

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import im.vector.app.databinding.ViewLocationSharingOptionBinding

/**
 * One way of sharing a location (a pin, the current location, a live location): an icon over its
 * title.
 */
class LocationSharingOptionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val views = ViewLocationSharingOptionBinding.inflate(LayoutInflater.from(context), this)

    fun render(title: CharSequence, icon: Drawable?) {
        views.shareLocationOptionTitle.text = title
        views.shareLocationOptionIcon.setImageDrawable(icon)
    }
}
