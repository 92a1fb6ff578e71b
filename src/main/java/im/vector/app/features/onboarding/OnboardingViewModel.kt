package im.vector.app.features.onboarding

import android.content.Context
import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.session.ConfigureAndStartSessionUseCase
import im.vector.app.features.VectorFeatures
import im.vector.app.features.VectorOverrides
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.homeserver.ServerFailoverService
import im.vector.app.features.login.HomeServerConnectionConfigFactory
import im.vector.app.features.login.ReAuthHelper
import im.vector.app.features.mdm.MdmService
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider

/**
 * The view model of the onboarding screens (sign in, sign up, server choice).
 */
class OnboardingViewModel @AssistedInject constructor(
        @Assisted initialState: OnboardingViewState,
        private val context: Context,
        private val authenticationService: AuthenticationService,
        private val activeSessionHolder: ActiveSessionHolder,
        private val homeServerConnectionConfigFactory: HomeServerConnectionConfigFactory,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider,
        private val homeServerHistoryService: HomeServerHistoryService,
        private val vectorFeatures: VectorFeatures,
        private val analyticsTracker: AnalyticsTracker,
        private val uriFilenameResolver: UriFilenameResolver,
        private val directLoginUseCase: DirectLoginUseCase,
        private val startAuthenticationFlowUseCase: StartAuthenticationFlowUseCase,
        private val vectorOverrides: VectorOverrides,
        private val registrationActionHandler: RegistrationActionHandler,
        private val sdkIntProvider: BuildVersionSdkIntProvider,
        private val configureAndStartSessionUseCase: ConfigureAndStartSessionUseCase,
        private val serverFailoverService: ServerFailoverService,
        private val mdmService: MdmService,
) : MavericksViewModel<OnboardingViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<OnboardingViewModel, OnboardingViewState> {
        override fun create(initialState: OnboardingViewState): OnboardingViewModel
    }
}
