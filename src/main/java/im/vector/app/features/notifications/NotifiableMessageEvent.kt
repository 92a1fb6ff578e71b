package im.vector.app.features.notifications

import java.io.Serializable

/**
 * A message that raises a notification: its room, its sender as the user knows them, and its text.
 */
data class NotifiableMessageEvent(
        val eventId: String,
        val roomId: String,
        val roomName: String,
        val senderId: String,
        val senderName: String,
        val body: String,
        val timestamp: Long,
        val isDirect: Boolean,
) : Serializable
