package im.vector.app.features.roommemberprofile

import im.vector.app.features.roommemberprofile.RoomMemberProfileViewEvents.Failure
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewEvents.OnDeleteChatSuccess

/**
 * Delete chat with option to delete for both
 */
internal suspend fun RoomMemberProfileViewModel.runDeleteChat(
        deleteForBoth: Boolean,
        roomId: String
) {
    try {
        // If delete for both, remove the other member first
        if (deleteForBoth) {
            // runCatching swallows a failed removal so leaving still runs, and the outer catch
            // never sees that failure.
            runCatching {
                room?.membershipService()?.remove(initialState.userId, "Чат удален")
            }
            // Continue even if removal fails
        }
        // Leave the room (removes from our side)
        session.roomService().leaveRoom(roomId)
        // Success is posted only after leaveRoom returns. If leaveRoom throws, Failure is posted
        // instead.
        _viewEvents.post(OnDeleteChatSuccess)
    } catch (e: Throwable) {
        _viewEvents.post(Failure(e))
    }
}
