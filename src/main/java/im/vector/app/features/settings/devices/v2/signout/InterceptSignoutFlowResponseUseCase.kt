package im.vector.app.features.settings.devices.v2.signout

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.login.ReAuthHelper
import javax.inject.Inject

/**
 * Steps into the sign-out of sessions when the server asks the user to authenticate again.
 * The session's server signs sessions out without asking, so nothing reaches it yet.
 */
class InterceptSignoutFlowResponseUseCase @Inject constructor(
        private val reAuthHelper: ReAuthHelper,
        private val activeSessionHolder: ActiveSessionHolder,
)
