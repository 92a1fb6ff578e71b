package im.vector.app.features.call

import com.airbnb.mvrx.MavericksState

/**
 * The state of [VectorCallViewModel].
 */
class VectorCallViewState : MavericksState
