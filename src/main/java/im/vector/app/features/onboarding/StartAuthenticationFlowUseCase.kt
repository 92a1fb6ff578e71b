package im.vector.app.features.onboarding

import javax.inject.Inject
import org.gallarel.android.sdk.api.auth.AuthenticationService

/**
 * Asks a homeserver which ways of signing in and up it offers.
 */
class StartAuthenticationFlowUseCase @Inject constructor(
        private val authenticationService: AuthenticationService,
)
