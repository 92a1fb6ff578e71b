package im.vector.app.features.grouplist

import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.room.list.UnreadCounterBadgeView
import im.vector.app.features.spaces.SpaceSummaryItem

/**
 * The first row of the new space list, for all chats outside any space: its [text] and unread
 * counter.
 */
abstract class NewHomeSpaceSummaryItem : VectorEpoxyModel<NewHomeSpaceSummaryItem.Holder>(R.layout.item_space) {

    var text: String? = null
    var selected: Boolean = false
    var listener: ClickListener? = null
    var countState: UnreadCounterBadgeView.State? = null
    var showSeparator: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.render(null, null, text, selected, countState, showSeparator)
        holder.view.onClick(listener)
    }

    class Holder : SpaceSummaryItem.Holder()
}
