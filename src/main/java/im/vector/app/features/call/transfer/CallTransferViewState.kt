package im.vector.app.features.call.transfer

import com.airbnb.mvrx.MavericksState

/**
 * The state of [CallTransferViewModel].
 */
class CallTransferViewState : MavericksState
