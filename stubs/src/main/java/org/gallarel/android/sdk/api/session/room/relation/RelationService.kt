// Stands in for the SDK's relation service of a room: the events that relate to a room's events, and
// messages that reply to, edit or continue another.
package org.gallarel.android.sdk.api.session.room.relation

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

interface RelationService {
    /** The message [eventId] and its sender's edits of it (`m.replace`), oldest first. */
    suspend fun fetchEditHistory(eventId: String): List<Event>
    /** Sends [replyText] as a reply to [eventReplied] (in the thread [rootThreadEventId] when given); returns its id. */
    fun replyToMessage(eventReplied: TimelineEvent, replyText: CharSequence, rootThreadEventId: String? = null): String

    /** Replaces the text of [targetEvent] by [newBodyText]; clients that know no edits show [compatibilityBodyText]. */
    fun editTextMessage(
            targetEvent: TimelineEvent,
            msgType: String,
            newBodyText: CharSequence,
            newFormattedBodyText: CharSequence?,
            compatibilityBodyText: String
    ): String

    /** Sends [replyInThreadText] into the thread of [rootThreadEventId]; returns its id. */
    fun replyInThread(rootThreadEventId: String, replyInThreadText: CharSequence): String
}
