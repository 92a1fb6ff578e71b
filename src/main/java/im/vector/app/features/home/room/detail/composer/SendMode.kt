package im.vector.app.features.home.room.detail.composer

import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * What sending the composer's text does: a plain new message, or one that replies to, edits or
 * quotes [TimelineEvent]; each holds the draft [text].
 */
sealed class SendMode(open val text: String) {
    data class Regular(override val text: String) : SendMode(text)
    data class Reply(val timelineEvent: TimelineEvent, override val text: String) : SendMode(text)
    data class Edit(val timelineEvent: TimelineEvent, override val text: String) : SendMode(text)
    data class Quote(val timelineEvent: TimelineEvent, override val text: String) : SendMode(text)
}
