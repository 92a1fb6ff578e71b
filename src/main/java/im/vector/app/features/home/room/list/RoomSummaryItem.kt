/*
 * The full room row. On top of the base bind it shows a bold title when the room has unread
 * messages, one preview line chosen by priority, the time, the unread badge, and the draft,
 * failed-send and pinned icons. Every view is set on each bind, both on and off, because holders
 * are reused.
 */
package im.vector.app.features.home.room.list

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.features.home.RoomListDisplayMode
import im.vector.lib.core.utils.epoxy.charsequence.EpoxyCharSequence

/**
 * A room of the classic room list: avatar, name, last message (or who is typing), its time, the
 * unread counter and marks for a draft, a failed send and a pinned room.
 */
abstract class RoomSummaryItem : BaseRoomSummaryItem<RoomSummaryItem.Holder>(R.layout.item_room) {

    var typingMessage: String? = null
    var subtitle: String? = null
    var lastFormattedEvent: EpoxyCharSequence? = null
    var lastEventTime: String? = null
    var showHighlighted: Boolean = false
    var useSingleLineForLastEvent: Boolean = false
    var hasCustomWallpaper: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set both ways so a reused row that was bold becomes normal again.
        holder.title.setTypeface(null, if (hasUnreadMessage) Typeface.BOLD else Typeface.NORMAL)
        // A typing message wins. Otherwise, in FILTERED mode the subtitle is shown, even when a
        // last event exists, and an absent subtitle leaves the line empty. In other modes the last
        // event is shown.
        holder.lastEvent.text = typingMessage
                ?: if (displayMode == RoomListDisplayMode.FILTERED) subtitle else lastFormattedEvent?.charSequence
        // Caps the preview at 1 or 2 lines.
        holder.lastEvent.maxLines = if (useSingleLineForLastEvent) 1 else 2
        holder.time.text = lastEventTime
        // Unlike the centered tile, which always passes false, this badge can be highlighted.
        holder.unreadCounter.render(UnreadCounterBadgeView.State(unreadNotificationCount, showHighlighted))
        holder.draft.isVisible = hasDraft
        holder.failedSending.isVisible = hasFailedSending
        holder.pinned.isVisible = pinned
    }

    class Holder : BaseRoomSummaryItem.Holder() {
        val lastEvent by bind<TextView>(R.id.roomLastEventView)
        val time by bind<TextView>(R.id.roomLastEventTimeView)
        val draft by bind<ImageView>(R.id.roomDraftBadge)
        val failedSending by bind<ImageView>(R.id.roomUnsentBadge)
        val pinned by bind<ImageView>(R.id.roomPinnedBadge)
    }
}
