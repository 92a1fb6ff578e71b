package im.vector.app.features.call.transfer

import com.airbnb.mvrx.MavericksState

/**
 * The state of [CallTransferViewModel]: the call [callId] to transfer (its screen's Mavericks argument).
 */
data class CallTransferViewState(val callId: String) : MavericksState
