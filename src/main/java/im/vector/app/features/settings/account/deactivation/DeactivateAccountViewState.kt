package im.vector.app.features.settings.account.deactivation

import com.airbnb.mvrx.MavericksState

/**
 * The state of the account deactivation screen; it keeps none of its own yet.
 */
class DeactivateAccountViewState : MavericksState
