/*
 * State reducer that stores the given async profile update result in
 * updateMatrixProfileInfoRequest, so its loading, success or failure stage reaches the view state
 * as it is.
 */
package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.Async
import kotlin.jvm.internal.Lambda
import org.gallarel.android.sdk.api.util.MatrixItem

internal class SetProfileInfoResult(
        private val result: Async<MatrixItem.UserItem>
) : Lambda<RoomMemberProfileViewState>(1), Function1<RoomMemberProfileViewState, RoomMemberProfileViewState> {
    override fun invoke(state: RoomMemberProfileViewState): RoomMemberProfileViewState {
        return state.copy(
                updateMatrixProfileInfoRequest = result
        )
    }
}
