/*
 * Hooks the deactivation view model into Mavericks with Hilt. The assisted Factory takes the
 * initial state from its caller, while Dagger supplies the session and the pending-auth handler.
 * The companion object gives Mavericks a factory through HiltMavericksViewModelFactory.
 */
package im.vector.app.features.settings.account.deactivation

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.auth.PendingAuthHandler
import org.gallarel.android.sdk.api.session.Session

/**
 * The account deactivation screen's view model; only its factory builds it so far.
 */
class DeactivateAccountViewModel @AssistedInject constructor(
        @Assisted initialState: DeactivateAccountViewState,
        private val session: Session,
        private val pendingAuthHandler: PendingAuthHandler,
) : VectorViewModel<DeactivateAccountViewState, DeactivateAccountAction, DeactivateAccountViewEvent>(initialState) {

    /**
     * Dagger generates the implementation; create's argument becomes the view model's starting
     * state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DeactivateAccountViewModel, DeactivateAccountViewState> {
        override fun create(initialState: DeactivateAccountViewState): DeactivateAccountViewModel
    }

    companion object : MavericksViewModelFactory<DeactivateAccountViewModel, DeactivateAccountViewState> by HiltMavericksViewModelFactory(DeactivateAccountViewModel::class.java)

    /**
     * Each action is accepted and ignored, so no state changes here.
     */
    override fun handle(action: DeactivateAccountAction) = Unit
}
