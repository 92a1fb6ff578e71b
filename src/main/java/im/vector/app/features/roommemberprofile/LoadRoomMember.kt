/*
 * Returns the room member summary for initialState.userId, or null when room is null.
 */
package im.vector.app.features.roommemberprofile

import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

internal suspend fun RoomMemberProfileViewModel.loadRoomMember(): RoomMemberSummary? {
    return room?.membershipService()?.getRoomMember(initialState.userId)
}
