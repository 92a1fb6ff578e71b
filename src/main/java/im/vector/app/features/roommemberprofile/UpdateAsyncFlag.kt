/*
 * Two-argument reducer that takes the current state and an async boolean and stores that async as
 * isUIaPending without unwrapping it.
 */
package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.Async
import kotlin.jvm.internal.Lambda

internal class UpdateAsyncFlag :
        Lambda<RoomMemberProfileViewState>(2), Function2<RoomMemberProfileViewState, Async<Boolean>, RoomMemberProfileViewState> {
    override fun invoke(state: RoomMemberProfileViewState, it: Async<Boolean>): RoomMemberProfileViewState {
        return state.copy(
                isUIaPending = it
        )
    }
}
