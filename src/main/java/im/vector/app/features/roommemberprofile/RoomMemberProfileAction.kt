package im.vector.app.features.roommemberprofile

import im.vector.app.core.platform.VectorViewModelAction

/**
 * What the member profile screen asks its view model to do.
 */
sealed class RoomMemberProfileAction : VectorViewModelAction {
    /** Reloads the member's profile and presence from the server. */
    object RetryFetchingInfo : RoomMemberProfileAction()

    /** Bans the member from the room, or lifts the ban when already banned. */
    data class BanOrUnbanUser(val reason: String?) : RoomMemberProfileAction()

    /** Opens the direct chat with the member, creating it when there is none. */
    object OpenOrCreateDm : RoomMemberProfileAction()

    /** Leaves the chat the profile was opened from; with [deleteForBoth], removes the member first. */
    data class DeleteChat(val deleteForBoth: Boolean) : RoomMemberProfileAction()
}
