package im.vector.app.core.pushers

/**
 * What a push tells: the event that arrived, its room, and the user's unread count.
 */
data class PushData(
        val eventId: String?,
        val roomId: String?,
        val unread: Int?,
)
