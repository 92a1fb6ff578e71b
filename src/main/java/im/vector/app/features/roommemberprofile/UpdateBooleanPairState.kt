/*
 * Reducer that unpacks an async pair of booleans into isIgnored and isHidden.
 */
package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.Async
import kotlin.jvm.internal.Lambda

internal class UpdateBooleanPairState :
        Lambda<RoomMemberProfileViewState>(2), Function2<RoomMemberProfileViewState, Async<Pair<Boolean, Boolean>>, RoomMemberProfileViewState> {
    override fun invoke(state: RoomMemberProfileViewState, it: Async<Pair<Boolean, Boolean>>): RoomMemberProfileViewState {
        // The pair's first value feeds isIgnored and its second feeds isHidden, and when the async
        // carries no value both become false.
        return state.copy(
                isIgnored = it() != null && it()!!.first,
                isHidden = it() != null && it()!!.second
        )
    }
}
