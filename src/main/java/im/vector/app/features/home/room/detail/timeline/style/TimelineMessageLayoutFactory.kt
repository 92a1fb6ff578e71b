package im.vector.app.features.home.room.detail.timeline.style

import im.vector.app.R
import javax.inject.Inject

/**
 * Picks the bubble layout of a message by who sent it.
 */
class TimelineMessageLayoutFactory @Inject constructor() {

    fun create(isSentByMe: Boolean): TimelineMessageLayout {
        return if (isSentByMe) {
            TimelineMessageLayout(R.layout.item_timeline_event_bubble_outgoing_base, isIncoming = false)
        } else {
            TimelineMessageLayout(R.layout.item_timeline_event_bubble_incoming_base, isIncoming = true)
        }
    }
}
