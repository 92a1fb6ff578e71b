/*
 * Drives the call screen's state from the one call whose id is in the initial state. At start it
 * fills in the other user, direction and video flags; a listener then copies state, hold and video
 * changes into the state. While connected, a loop refreshes the link's statistics and a collector
 * copies them in. Actions go to the call manager by id or straight to the call.
 */
package im.vector.app.features.call

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.unitalk.UniTalkPremium
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.MxCall
import timber.log.Timber

/**
 * The view model of the call screen: follows one call of [WebRtcCallManager] (its state, and
 * once connected its link's quality, measured every second) and answers or hangs it up.
 */
class VectorCallViewModel @AssistedInject constructor(
        @Assisted initialState: VectorCallViewState,
        private val callManager: WebRtcCallManager,
        session: Session,
) : MavericksViewModel<VectorCallViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VectorCallViewModel, VectorCallViewState> {
        override fun create(initialState: VectorCallViewState): VectorCallViewModel
    }

    companion object : MavericksViewModelFactory<VectorCallViewModel, VectorCallViewState> by HiltMavericksViewModelFactory(
            VectorCallViewModel::class.java
    )

    /**
     * The call is looked up once. If the manager has no call for the id, init marks the state
     * ended, the methods that use the call directly do nothing, and callBack returns false.
     */
    private val call: WebRtcCall? = callManager.getCallById(initialState.callId)
    /**
     * This stays null until the first Connected state; onCallState starts the loop only while it
     * is null, so one loop runs at a time.
     */
    private var statsJob: Job? = null

    private val callListener = object : WebRtcCall.Listener {
        override fun onStateUpdate(call: MxCall) = onCallState(call.state)
        override fun onHoldUpdate(call: WebRtcCall) = setState { copy(isLocalOnHold = call.isLocalOnHold, isRemoteOnHold = call.isRemoteOnHold) }
        override fun onVideoUpdate(call: WebRtcCall) = setState {
            copy(isFrontCamera = call.isFrontCamera, isHdVideo = call.isHdVideo, isSharingScreen = call.isSharingScreen)
        }
    }

    init {
        if (call == null) {
            setState { copy(callState = CallState.Ended()) }
        } else {
            val mxCall = call.mxCall
            // The name without the premium badge's code, the badge beside it, as the chat list shows them.
            val otherUser = UniTalkPremium.parse(session.userService().getUser(mxCall.opponentUserId)?.displayName)
            val otherUserName = otherUser.displayName.takeIf { it.isNotBlank() } ?: mxCall.opponentUserId
            setState { copy(otherUserName = otherUserName, otherUserBadge = otherUser.badge, isIncoming = !mxCall.isOutgoing, isVideoCall = mxCall.isVideoCall) }
            call.addListener(callListener)
            // Starts the state from the call's current camera, HD and screen-share flags rather
            // than the defaults.
            callListener.onVideoUpdate(call)
            // Handles the current state the same way the listener does, so an already connected
            // call starts its statistics loop at once.
            onCallState(mxCall.state)
            viewModelScope.launch { call.connectionStats.collect { setState { copy(connectionStats = it) } } }
        }
    }

    private fun onCallState(callState: CallState) {
        setState { copy(callState = callState) }
        if (callState == CallState.Connected && statsJob == null) {
            statsJob = viewModelScope.launch {
                while (isActive) {
                    call?.refreshConnectionStats()
                    // Each refresh comes before its wait, so a call connected for 10 seconds has
                    // asked for about ten refreshes, one per STATS_INTERVAL_MILLIS of 1000.
                    delay(STATS_INTERVAL_MILLIS)
                }
            }
        } else if (callState is CallState.Ended) {
            statsJob?.cancel()
        }
    }

    fun acceptCall() = withState { callManager.acceptCall(it.callId) }

    fun endCall() = withState { callManager.hangUp(it.callId) }

    /** Calls the other side of this call again (a new call, which opens its own screen); false when it can't start. */
    suspend fun callBack(): Boolean {
        val mxCall = call?.mxCall ?: return false
        // A failure to start the new call is logged and returns false instead of throwing, and the
        // screen finishes only on true.
        return runCatching { callManager.startOutgoingCall(mxCall.roomId, mxCall.opponentUserId, mxCall.isVideoCall) }
                .onFailure { Timber.w(it, "Could not call back") }
                .isSuccess
    }

    fun sendDtmfDigit(digit: String) = call?.sendDtmfDigit(digit)

    /**
     * Asks for the opposite of the hold state the screen last saw. isLocalOnHold itself changes
     * only when the call reports it through onHoldUpdate.
     */
    fun toggleHold() = withState { callManager.setCallOnHold(it.callId, !it.isLocalOnHold) }

    fun switchCamera() = call?.switchCamera()

    fun toggleHdVideo() = withState { call?.setHdVideo(!it.isHdVideo) }

    /** Sends the screen (the user allowed its capture) instead of the camera, or the camera again. */
    fun shareScreen(share: Boolean) = withState { callManager.shareScreen(it.callId, share) }

    /**
     * The mute and video toggles change only this state's flags; nothing here passes them to the
     * call.
     */
    fun toggleMute() = setState { copy(isMuted = !isMuted) }

    fun toggleVideo() = setState { copy(isVideoEnabled = !isVideoEnabled) }

    /**
     * Detaches the listener so the call stops writing into a cleared view model.
     */
    override fun onCleared() {
        call?.removeListener(callListener)
        super.onCleared()
    }
}

private const val STATS_INTERVAL_MILLIS = 1_000L
