/*
 * Reducer that stores the cross-signing info carried by an async Optional into
 * cryptoCrossSigningKeys.
 */
package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.Async
import kotlin.jvm.internal.Lambda
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo
import org.gallarel.android.sdk.api.util.Optional

internal class UpdateCrossSigningInfo :
        Lambda<RoomMemberProfileViewState>(2), Function2<RoomMemberProfileViewState, Async<Optional<MXCrossSigningInfo>>, RoomMemberProfileViewState> {
    override fun invoke(state: RoomMemberProfileViewState, it: Async<Optional<MXCrossSigningInfo>>): RoomMemberProfileViewState {
        // The field becomes null both when the async carries no value and when the Optional inside
        // it is empty.
        return state.copy(cryptoCrossSigningKeys = it()?.getOrNull())
    }
}
