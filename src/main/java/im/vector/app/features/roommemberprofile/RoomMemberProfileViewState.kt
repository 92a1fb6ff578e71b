/*
 * Holds everything the member profile screen renders. userId and roomId come from the screen's
 * arguments, each Async field starts Uninitialized, and the plain fields start false or null until
 * the view model fills them.
 */
package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.unitalk.UniTalkUserProfile
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo
import org.gallarel.android.sdk.api.session.presence.model.UserPresence
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * What the member profile screen shows: the user, their presence and UniTalk profile, and, when
 * opened from a room, their membership there.
 */
data class RoomMemberProfileViewState(
        val userId: String,
        val roomId: String?,
        val isMine: Boolean = false,
        val userMatrixItem: Async<MatrixItem> = Uninitialized,
        val userPresence: Async<UserPresence> = Uninitialized,
        val uniTalkUserProfile: Async<UniTalkUserProfile> = Uninitialized,
        val updateMatrixProfileInfoRequest: Async<MatrixItem.UserItem> = Uninitialized,
        val membership: Membership? = null,
        val powerLevel: Int? = null,
        val canBan: Boolean = false,
        val directRoomId: String? = null,
        val isIgnored: Boolean = false,
        val isHidden: Boolean = false,
        val isUIaPending: Async<Boolean> = Uninitialized,
        val cryptoCrossSigningKeys: MXCrossSigningInfo? = null,
        val notLoading: Boolean = false,
) : MavericksState {

    /**
     * Mavericks calls this with the fragment's RoomMemberProfileArgs to build the first state;
     * only userId and roomId are taken, and every other field keeps its default.
     */
    constructor(args: RoomMemberProfileArgs) : this(userId = args.userId, roomId = args.roomId)
}
