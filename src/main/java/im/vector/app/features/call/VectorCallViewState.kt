package im.vector.app.features.call

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.call.webrtc.CallConnectionStats
import im.vector.app.features.unitalk.UniTalkPremiumBadge
import org.gallarel.android.sdk.api.session.call.CallState

/**
 * The state of [VectorCallViewModel]: the call [callId] (its screen's Mavericks argument), who is
 * on the other side (their premium badge too), how far the call has come, the link's quality, who holds the call and what its video sends.
 */
data class VectorCallViewState(
        val callId: String,
        val otherUserName: String,
        val isIncoming: Boolean,
        val isVideoCall: Boolean,
        val callState: CallState,
        val isMuted: Boolean,
        val isVideoEnabled: Boolean,
        val connectionStats: CallConnectionStats,
        val isLocalOnHold: Boolean = false,
        val isRemoteOnHold: Boolean = false,
        val isFrontCamera: Boolean = true,
        val isHdVideo: Boolean = false,
        val isSharingScreen: Boolean = false,
        val otherUserBadge: UniTalkPremiumBadge? = null,
) : MavericksState {

    constructor(callId: String) : this(callId, "", false, false, CallState.Idle, false, true, CallConnectionStats.Measuring)
}
