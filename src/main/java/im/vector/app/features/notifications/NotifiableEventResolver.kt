/*
 * Builds the notification of a session event, or returns null at the first check that fails. The
 * room, its summary and the event's timeline copy all come from the session passed in, so an event
 * not yet in the local timeline yields null. The sender is named from the user's saved contact
 * names first, then from the timeline's disambiguated display name. The body is the displayable
 * formatter's text of the timeline event, without the author.
 */
package im.vector.app.features.notifications

import im.vector.app.core.resources.BuildMeta
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.contacts.LocalContactNamesStore
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import im.vector.lib.core.utils.timer.Clock
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import javax.inject.Inject

/**
 * Turns the session's events into the notifications they raise, with the sender's name as the
 * user saved it in their contacts.
 */
class NotifiableEventResolver @Inject constructor(
        private val stringProvider: StringProvider,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val clock: Clock,
        private val buildMeta: BuildMeta,
        private val localContactNamesStore: LocalContactNamesStore,
) {

    /** The notification of [event] for the user of [session], or null when it raises none (own events, non-messages). */
    fun resolveEvent(event: Event, session: Session): NotifiableMessageEvent? {
        val roomId = event.roomId ?: return null
        val eventId = event.eventId ?: return null
        // The user's own events are dropped first; the type compared against NOTIFIABLE_TYPES is
        // the event's clear type.
        if (event.senderId == session.myUserId || event.getClearType() !in NOTIFIABLE_TYPES) return null
        val room = session.roomService().getRoom(roomId) ?: return null
        val summary = room.roomSummary() ?: return null
        // Sender and body come from the timeline copy of the event, not from the raw event.
        val timelineEvent = room.timelineService().getTimelineEvent(eventId) ?: return null
        val senderId = timelineEvent.senderInfo.userId
        // The room name falls back to the room id when the display name is empty, e.g. "" gives
        // roomId; the timestamp falls back to the clock's current time when the event has no
        // origin server timestamp.
        return NotifiableMessageEvent(
                eventId = eventId,
                roomId = roomId,
                roomName = summary.displayName.ifEmpty { roomId },
                senderId = senderId,
                senderName = localContactNamesStore.get(senderId) ?: timelineEvent.senderInfo.disambiguatedDisplayName,
                body = displayableEventFormatter.format(timelineEvent, summary.isDirect, appendAuthor = false).toString(),
                timestamp = event.originServerTs ?: clock.epochMillis(),
                isDirect = summary.isDirect,
        )
    }

    private companion object {
        /**
         * Any other type, such as a state event, yields null.
         */
        val NOTIFIABLE_TYPES = setOf(EventType.MESSAGE, EventType.STICKER, EventType.ENCRYPTED)
    }
}
