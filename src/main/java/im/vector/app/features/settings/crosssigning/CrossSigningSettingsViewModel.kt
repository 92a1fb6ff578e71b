/*
 * Hooks the cross-signing settings view model into Mavericks with Hilt. The assisted Factory takes
 * the initial state from its caller, while Dagger supplies the session, the re-authentication
 * helper, the string provider and the pending-auth handler. The companion object gives Mavericks a
 * factory through HiltMavericksViewModelFactory.
 */
package im.vector.app.features.settings.crosssigning

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.auth.PendingAuthHandler
import im.vector.app.features.login.ReAuthHelper
import org.gallarel.android.sdk.api.session.Session

/**
 * The cross-signing settings' view model; the session's server keeps no cross-signing keys, so only its factory builds it so far.
 */
class CrossSigningSettingsViewModel @AssistedInject constructor(
        @Assisted initialState: CrossSigningSettingsViewState,
        private val session: Session,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider,
        private val pendingAuthHandler: PendingAuthHandler,
) : VectorViewModel<CrossSigningSettingsViewState, CrossSigningSettingsAction, CrossSigningSettingsViewEvent>(initialState) {

    /**
     * Dagger generates the implementation; create's argument is the one value it does not inject.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CrossSigningSettingsViewModel, CrossSigningSettingsViewState> {
        override fun create(initialState: CrossSigningSettingsViewState): CrossSigningSettingsViewModel
    }

    companion object : MavericksViewModelFactory<CrossSigningSettingsViewModel, CrossSigningSettingsViewState> by HiltMavericksViewModelFactory(CrossSigningSettingsViewModel::class.java)

    /**
     * Each action is accepted and ignored, so no state changes here.
     */
    override fun handle(action: CrossSigningSettingsAction) = Unit
}
