/*
 * An Epoxy row with an optional icon and a title. Each bind copies the three properties onto the
 * holder's views.
 */
package im.vector.app.features.userdirectory

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick

/**
 * An action row of the user directory (for example "invite by link"): an icon and a title.
 */
abstract class ActionItem : VectorEpoxyModel<ActionItem.Holder>(R.layout.item_contact_action) {

    var title: String? = null
    var actionIconRes: Int? = null
    var clickAction: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickAction)
        holder.titleView.text = title
        // Visibility is set on every bind because holders are reused. A row without an icon, bound
        // after one with an icon, hides that earlier icon rather than showing it.
        holder.iconView.isVisible = actionIconRes != null
        actionIconRes?.let { holder.iconView.setImageResource(it) }
    }

    class Holder : VectorEpoxyHolder() {
        val iconView by bind<ImageView>(R.id.itemContactActionIcon)
        val titleView by bind<TextView>(R.id.itemContactActionTitle)
    }
}
