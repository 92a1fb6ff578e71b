/*
 * Toggles the ban state of the profile's user in the room, posting Loading first and then
 * OnBanActionSuccess or Failure.
 */
package im.vector.app.features.roommemberprofile

import im.vector.app.features.roommemberprofile.RoomMemberProfileViewEvents.Failure
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewEvents.Loading
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewEvents.OnBanActionSuccess
import org.gallarel.android.sdk.api.session.room.model.Membership

internal suspend fun RoomMemberProfileViewModel.runBanOrUnbanAction(
        membership: Membership,
        action: RoomMemberProfileAction.BanOrUnbanUser
) {
    // A null room throws at room!! and still ends as Failure through the catch.
    try {
        _viewEvents.post(Loading())
        // An already banned user is unbanned, and any other membership leads to a ban, both
        // passing the action's reason.
        if (membership == Membership.BAN) {
            room!!.membershipService().unban(initialState.userId, action.reason)
        } else {
            room!!.membershipService().ban(initialState.userId, action.reason)
        }
        _viewEvents.post(OnBanActionSuccess)
    } catch (e: Throwable) {
        _viewEvents.post(Failure(e))
    }
}
