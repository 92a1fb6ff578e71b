package im.vector.app.features.login

import com.airbnb.mvrx.MavericksState

/**
 * The state of [LoginViewModel].
 */
class LoginViewState : MavericksState
