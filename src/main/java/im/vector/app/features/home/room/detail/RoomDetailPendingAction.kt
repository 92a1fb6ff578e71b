package im.vector.app.features.home.room.detail

/**
 * An action another screen leaves for the room screen to take when it comes back into view.
 */
sealed class RoomDetailPendingAction {
    /** Insert a mention of [userId] into the composer. */
    data class MentionUser(val userId: String) : RoomDetailPendingAction()
}
