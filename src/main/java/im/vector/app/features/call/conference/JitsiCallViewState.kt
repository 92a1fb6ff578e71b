package im.vector.app.features.call.conference

import com.airbnb.mvrx.MavericksState

/**
 * The state of [JitsiCallViewModel].
 */
class JitsiCallViewState : MavericksState
