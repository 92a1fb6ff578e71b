package im.vector.app.features.home.room.list

import im.vector.app.R

/**
 * A room of the classic room list drawn as a tile: the avatar above the name, with the unread
 * counter.
 */
abstract class RoomSummaryCenteredItem : BaseRoomSummaryItem<RoomSummaryCenteredItem.Holder>(R.layout.item_room_centered) {

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.unreadCounter.render(UnreadCounterBadgeView.State(unreadNotificationCount, false))
    }

    class Holder : BaseRoomSummaryItem.Holder()
}
