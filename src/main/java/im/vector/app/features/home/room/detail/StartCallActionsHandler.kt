package im.vector.app.features.home.room.detail

import androidx.lifecycle.LifecycleCoroutineScope
import im.vector.app.features.call.webrtc.WebRtcCallManager
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import timber.log.Timber

/**
 * Starts a voice or video call with the other member of a direct room.
 */
class StartCallActionsHandler(
        private val roomId: String,
        private val session: Session,
        private val callManager: WebRtcCallManager,
        private val scope: LifecycleCoroutineScope,
        private val onError: (String) -> Unit,
) {

    fun onVoiceCallClicked() = startCall(isVideoCall = false)

    fun onVideoCallClicked() = startCall(isVideoCall = true)

    private fun startCall(isVideoCall: Boolean) {
        val room = session.getRoom(roomId) ?: return
        val otherUserId = room.roomSummary()?.directUserId
                ?: room.membershipService().getRoomMembers().map { it.userId }.singleOrNull { it != session.myUserId }
        if (otherUserId == null) {
            onError("Calls are only possible with one other member")
            return
        }
        scope.launch {
            runCatching { callManager.startOutgoingCall(roomId, otherUserId, isVideoCall) }
                    .onFailure {
                        Timber.w(it, "Could not start the call")
                        onError(it.localizedMessage ?: it.javaClass.simpleName)
                    }
        }
    }
}
