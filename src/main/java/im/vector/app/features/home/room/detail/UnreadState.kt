package im.vector.app.features.home.room.detail

/**
 * Where the user's unread messages start in the room's timeline.
 */
sealed class UnreadState {
    object Unknown : UnreadState()
    object HasNoUnread : UnreadState()
    data class HasUnread(val firstUnreadEventId: String) : UnreadState()
}
