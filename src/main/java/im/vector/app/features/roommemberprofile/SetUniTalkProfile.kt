/*
 * State reducer that wraps an already loaded profile in Success and stores it as
 * uniTalkUserProfile, so the view state treats it as complete without a loading stage.
 */
package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.Success
import im.vector.app.features.unitalk.UniTalkUserProfile
import kotlin.jvm.internal.Lambda

internal class SetUniTalkProfile(
        private val profile: UniTalkUserProfile
) : Lambda<RoomMemberProfileViewState>(1), Function1<RoomMemberProfileViewState, RoomMemberProfileViewState> {
    override fun invoke(state: RoomMemberProfileViewState): RoomMemberProfileViewState {
        return state.copy(
                uniTalkUserProfile = Success(profile)
        )
    }
}
