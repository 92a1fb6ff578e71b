package im.vector.app.features.home.room.detail.timeline.item

import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayout

/**
 * What every message item shows besides its content: who sent it and when, and its layout.
 */
data class MessageInformationData(
        val eventId: String,
        val senderId: String,
        val memberName: String,
        val avatarUrl: String?,
        val time: String,
        val sentByMe: Boolean,
        /** The user's own message that the server doesn't have yet. */
        val isLocalEcho: Boolean,
        val messageLayout: TimelineMessageLayout,
)
