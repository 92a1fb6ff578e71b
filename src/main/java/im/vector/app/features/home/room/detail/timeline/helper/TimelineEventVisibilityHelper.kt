package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import im.vector.app.features.home.room.detail.timeline.shop.SHOP_EVENT_TYPE
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Decides which events of a room's timeline get an item: messages, stickers, polls, live location
 * shares, shop cards, calls and the room changes a notice tells. Reactions, poll answers, location
 * updates and edits only show on the event they relate to; deleted messages don't show.
 */
class TimelineEventVisibilityHelper @Inject constructor() {

    /** Whether [timelineEvent] gets its own item; the highlighted event always does. */
    fun shouldShowEvent(timelineEvent: TimelineEvent, highlightedEventId: String?): Boolean {
        if (timelineEvent.eventId == highlightedEventId) return true
        val type = timelineEvent.root.getClearType()
        if (type !in DISPLAYABLE_TYPES) return false
        // A deleted message keeps an empty content, and no item.
        if (type == EventType.MESSAGE && timelineEvent.root.getClearContent().isNullOrEmpty()) return false
        // A beacon info no longer live is the stop of a share, which shows as ended on the share's own item.
        if (type in EventType.STATE_ROOM_BEACON_INFO.values && timelineEvent.root.getClearContent()?.get("live") != true) return false
        return !isEdition(timelineEvent)
    }

    /** Whether [timelineEvent] is a change of someone's membership, the events merged headers gather. */
    fun isMembershipEvent(timelineEvent: TimelineEvent): Boolean = timelineEvent.root.getClearType() == EventType.STATE_ROOM_MEMBER

    private fun isEdition(timelineEvent: TimelineEvent): Boolean =
            (timelineEvent.root.getClearContent()?.get("m.relates_to") as? Map<*, *>)?.get("rel_type") == "m.replace"

    private companion object {
        val DISPLAYABLE_TYPES = setOf(
                EventType.MESSAGE,
                EventType.STICKER,
                EventType.ENCRYPTED,
                EventType.STATE_ROOM_CREATE,
                EventType.STATE_ROOM_MEMBER,
                EventType.STATE_ROOM_NAME,
                EventType.STATE_ROOM_TOPIC,
                EventType.STATE_ROOM_AVATAR,
                EventType.STATE_ROOM_ENCRYPTION,
                EventType.STATE_ROOM_JOIN_RULES,
                NoticeEventFormatter.STATE_ROOM_HISTORY_VISIBILITY,
                SHOP_EVENT_TYPE,
                EventType.CALL_INVITE,
                EventType.CALL_ANSWER,
                EventType.CALL_HANGUP,
        ) + EventType.POLL_START.values + EventType.STATE_ROOM_BEACON_INFO.values
    }
}
