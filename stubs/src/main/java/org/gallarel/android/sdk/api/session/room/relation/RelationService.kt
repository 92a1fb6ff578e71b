// Stands in for the SDK's room relation service: messages that reply to, edit or continue another.
package org.gallarel.android.sdk.api.session.room.relation

import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

interface RelationService {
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
