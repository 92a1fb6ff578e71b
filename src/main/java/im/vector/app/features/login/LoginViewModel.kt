/*
 * The view model of the sign-in screens, over a state that has no fields. Its constructor takes
 * the authentication, session, homeserver history, connection config, re-auth, failover and
 * session start dependencies, and adds no behaviour of its own to the Mavericks base.
 */
package im.vector.app.features.login

import android.content.Context
import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.session.ConfigureAndStartSessionUseCase
import im.vector.app.features.homeserver.ServerFailoverService
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService

/**
 * The view model of the sign-in screens.
 */
class LoginViewModel @AssistedInject constructor(
        @Assisted initialState: LoginViewState,
        private val applicationContext: Context,
        private val authenticationService: AuthenticationService,
        private val activeSessionHolder: ActiveSessionHolder,
        private val homeServerConnectionConfigFactory: HomeServerConnectionConfigFactory,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider,
        private val homeServerHistoryService: HomeServerHistoryService,
        private val configureAndStartSessionUseCase: ConfigureAndStartSessionUseCase,
        private val serverFailoverService: ServerFailoverService,
) : MavericksViewModel<LoginViewState>(initialState) {

    /**
     * Mavericks hands this factory the initial state; Dagger fills in every other constructor
     * parameter when the factory creates the view model.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LoginViewModel, LoginViewState> {
        override fun create(initialState: LoginViewState): LoginViewModel
    }
}
