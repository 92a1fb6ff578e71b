package im.vector.app.features.createdirect

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams

/**
 * Finds or makes the direct chat of the signed-in user with another user.
 */
class DirectRoomHelper @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    /**
     * The id of the direct room with [otherUserId]: the existing one, or a new room created as a
     * direct chat with them invited.
     */
    suspend fun ensureDMExists(otherUserId: String?): String {
        requireNotNull(otherUserId) { "No user to chat with" }
        val session = activeSessionHolder.getActiveSession()
        return session.roomService().getExistingDirectRoomWithUser(otherUserId)
                ?: session.roomService().createRoom(CreateRoomParams().apply {
                    invitedUserIds.add(otherUserId)
                    setDirectMessage()
                })
    }
}
