package im.vector.app.features.onboarding

import javax.inject.Inject
import org.gallarel.android.sdk.api.auth.AuthenticationService

/**
 * Signs in with a user id and password, finding the homeserver from the id.
 */
class DirectLoginUseCase @Inject constructor(
        private val authenticationService: AuthenticationService,
)
