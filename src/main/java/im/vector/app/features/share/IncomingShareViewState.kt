package im.vector.app.features.share

import com.airbnb.mvrx.MavericksState

/**
 * The state of [IncomingShareViewModel].
 */
class IncomingShareViewState : MavericksState
