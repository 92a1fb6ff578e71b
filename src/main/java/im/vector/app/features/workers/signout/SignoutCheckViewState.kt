package im.vector.app.features.workers.signout

import com.airbnb.mvrx.MavericksState

/**
 * The state of [SignoutCheckViewModel].
 */
class SignoutCheckViewState : MavericksState
