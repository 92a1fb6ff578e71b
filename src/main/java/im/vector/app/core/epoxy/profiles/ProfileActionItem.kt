/*
 * Draws one row of a profile screen from the fields bind reads, with the Holder finding each view
 * by id. On each call bind sets the title colour, the icon's tint and the accessory, so a recycled
 * row does not keep another row's look. The accessory takes the first match among an avatar, a
 * fixed image and an edit mark.
 */
package im.vector.app.core.epoxy.profiles

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A row of a profile screen: an icon, a title and an optional subtitle, with an accessory at its
 * end (an icon, an avatar, or an edit mark when [editable]); [destructive] rows are drawn in red.
 */
abstract class ProfileActionItem : VectorEpoxyModel<ProfileActionItem.Holder>(R.layout.item_profile_action) {

    var title: String? = null
    var subtitle: String? = null
    /**
     * Zero means no icon; bind then hides the icon view.
     */
    var iconRes: Int = 0
    var tintIcon: Boolean = true
    var editableRes: Int = 0
    var accessoryRes: Int = 0
    var accessoryMatrixItem: MatrixItem? = null
    var avatarRenderer: AvatarRenderer? = null
    var editable: Boolean = true
    var destructive: Boolean = false
    var listener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(listener)
        holder.title.text = title
        val defaultTitleColor = holder.defaultTitleColor
        // The layout's colour is restored for non-destructive rows, since the Holder may have
        // shown a destructive row before.
        holder.title.setTextColor(if (destructive) Color.RED else defaultTitleColor)
        holder.subtitle.text = subtitle
        holder.subtitle.isVisible = !subtitle.isNullOrEmpty()
        holder.icon.isVisible = iconRes != 0
        if (iconRes != 0) holder.icon.setImageResource(iconRes)
        // The red filter needs both destructive and tintIcon; in any other case the filter is
        // cleared.
        if (destructive && tintIcon) holder.icon.setColorFilter(Color.RED) else holder.icon.clearColorFilter()
        val matrixItem = accessoryMatrixItem
        val renderer = avatarRenderer
        // The order picks the accessory: an avatar needs both accessoryMatrixItem and
        // avatarRenderer; otherwise accessoryRes; otherwise editableRes, only when editable. For
        // example editable true, accessoryRes 0 and editableRes set draws the edit mark.
        when {
            matrixItem != null && renderer != null -> renderer.render(matrixItem, holder.accessory)
            accessoryRes != 0 -> holder.accessory.setImageResource(accessoryRes)
            editable && editableRes != 0 -> holder.accessory.setImageResource(editableRes)
            else -> holder.accessory.setImageDrawable(null)
        }
        // The accessory is hidden when none of the branches left a drawable in it.
        holder.accessory.isVisible = holder.accessory.drawable != null
    }

    class Holder : VectorEpoxyHolder() {
        val icon by bind<ImageView>(R.id.actionIcon)
        val title by bind<TextView>(R.id.actionTitle)
        val subtitle by bind<TextView>(R.id.actionSubtitle)
        val accessory by bind<ImageView>(R.id.actionAccessory)

        /** The title's colour from the layout, read before any bind changes it. */
        val defaultTitleColor by lazy { title.currentTextColor }
    }
}
