/*
 * Draws a child space row through the shared SpaceSummaryItem.Holder. render fills the avatar,
 * name, selection and counter with the separator off. renderChildren then applies the indent and
 * chevron. Finally the row's tap and long press are wired, so the only difference from the
 * top-level row is the indent passed on.
 */
package im.vector.app.features.spaces

import android.view.View
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.UnreadCounterBadgeView
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A child space of the new space list, indented by [indent] levels under its parent.
 */
abstract class NewSubSpaceSummaryItem : VectorEpoxyModel<NewSubSpaceSummaryItem.Holder>(R.layout.item_space) {

    var avatarRenderer: AvatarRenderer? = null
    var countState: UnreadCounterBadgeView.State? = null
    var expanded: Boolean = false
    var hasChildren: Boolean = false
    var indent: Int = 0
    var matrixItem: MatrixItem? = null
    var onLongClickListener: ClickListener? = null
    var onSubSpaceSelectedListener: ClickListener? = null
    var onToggleExpandListener: ClickListener? = null
    var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // render hides the chevron, so the renderChildren call below has to come after it for the
        // chevron to show when hasChildren is set.
        holder.render(avatarRenderer, matrixItem, matrixItem?.getBestName(), selected, countState, false)
        // Each indent level becomes 16dp of start padding. For example, indent 2 at density 3.0
        // gives 96 px.
        holder.renderChildren(hasChildren, expanded, indent, onToggleExpandListener)
        holder.view.onClick(onSubSpaceSelectedListener)
        // The long-press handler returns true to consume the press. A null listener removes any
        // long-press handler that a recycled row still carries.
        holder.view.setOnLongClickListener(onLongClickListener?.let { listener -> View.OnLongClickListener { listener(it); true } })
    }

    class Holder : SpaceSummaryItem.Holder()
}
