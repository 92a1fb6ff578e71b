package im.vector.app.features.roommemberprofile

import im.vector.app.core.platform.VectorViewEvents

/**
 * One-time events of the member profile screen.
 */
sealed class RoomMemberProfileViewEvents : VectorViewEvents {
    data class Loading(val message: CharSequence? = null) : RoomMemberProfileViewEvents()
    data class Failure(val throwable: Throwable) : RoomMemberProfileViewEvents()
    object OnBanActionSuccess : RoomMemberProfileViewEvents()
    object OnDeleteChatSuccess : RoomMemberProfileViewEvents()

    /** The direct chat with the member is ready to open. */
    data class OpenRoom(val roomId: String) : RoomMemberProfileViewEvents()
}
