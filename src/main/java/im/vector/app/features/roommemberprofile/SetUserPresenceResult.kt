/*
 * State reducer that copies the given async presence result into userPresence as it is, without
 * unwrapping it, and leaves the other fields of the state as they were.
 */
package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.Async
import kotlin.jvm.internal.Lambda
import org.gallarel.android.sdk.api.session.presence.model.UserPresence

internal class SetUserPresenceResult(
        private val result: Async<UserPresence>
) : Lambda<RoomMemberProfileViewState>(1), Function1<RoomMemberProfileViewState, RoomMemberProfileViewState> {
    override fun invoke(state: RoomMemberProfileViewState): RoomMemberProfileViewState {
        return state.copy(
                userPresence = result
        )
    }
}
