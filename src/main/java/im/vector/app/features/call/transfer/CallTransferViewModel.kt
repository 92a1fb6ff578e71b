package im.vector.app.features.call.transfer

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.call.webrtc.WebRtcCallManager

/**
 * The view model of the call transfer: transfers the call of its state to the user chosen, through the
 * [WebRtcCallManager]. Built through its assisted [Factory].
 */
class CallTransferViewModel @AssistedInject constructor(
        @Assisted initialState: CallTransferViewState,
        private val callManager: WebRtcCallManager,
) : MavericksViewModel<CallTransferViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CallTransferViewModel, CallTransferViewState> {
        override fun create(initialState: CallTransferViewState): CallTransferViewModel
    }

    companion object : MavericksViewModelFactory<CallTransferViewModel, CallTransferViewState> by HiltMavericksViewModelFactory(
            CallTransferViewModel::class.java
    )

    /** The other side of the call ends up in a call with [userId]; this side leaves it. */
    fun transferTo(userId: String) = withState { callManager.transferCall(it.callId, userId) }
}
