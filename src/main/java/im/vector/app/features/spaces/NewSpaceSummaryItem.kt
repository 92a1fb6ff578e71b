/*
 * Draws a top-level space row through the shared SpaceSummaryItem.Holder. render fills the avatar,
 * name, selection and counter with the separator off. renderChildren then sets the chevron with
 * zero indent. Finally the row's tap and long press are wired.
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
 * A space of the new space list: a tap selects it, a long press opens its menu, the chevron
 * toggles its children.
 */
abstract class NewSpaceSummaryItem : VectorEpoxyModel<NewSpaceSummaryItem.Holder>(R.layout.item_space) {

    var avatarRenderer: AvatarRenderer? = null
    var countState: UnreadCounterBadgeView.State? = null
    var expanded: Boolean = false
    var hasChildren: Boolean = false
    var matrixItem: MatrixItem? = null
    var onLongClickListener: ClickListener? = null
    var onSpaceSelectedListener: ClickListener? = null
    var onToggleExpandListener: ClickListener? = null
    var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // render hides the chevron, so renderChildren has to run after it to show the chevron
        // again when hasChildren is set.
        holder.render(avatarRenderer, matrixItem, matrixItem?.getBestName(), selected, countState, false)
        // An indent of 0 clears any start padding left over from a recycled child row.
        holder.renderChildren(hasChildren, expanded, 0, onToggleExpandListener)
        holder.view.onClick(onSpaceSelectedListener)
        // The long-press handler returns true to consume the event. A null listener removes any
        // long-press handler that a recycled row still carries.
        holder.view.setOnLongClickListener(onLongClickListener?.let { listener -> View.OnLongClickListener { listener(it); true } })
    }

    class Holder : SpaceSummaryItem.Holder()
}
