/*
 * State reducer that returns a copy of the view state with notLoading set to true and every other
 * field unchanged.
 */
package im.vector.app.features.roommemberprofile

import kotlin.jvm.internal.Lambda

internal class SetFlagStateTrue :
        Lambda<RoomMemberProfileViewState>(1), Function1<RoomMemberProfileViewState, RoomMemberProfileViewState> {
    override fun invoke(state: RoomMemberProfileViewState): RoomMemberProfileViewState {
        return state.copy(notLoading = true)
    }
}
