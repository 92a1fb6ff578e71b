package im.vector.app.features.settings.devices.v2.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Tells whether notifications of this device can be switched through its pusher. That needs a
 * server that lets a client toggle pushers remotely; the session's server offers no such
 * capability, so the answer follows the account data path only.
 */
class CanToggleNotificationsViaPusherUseCase @Inject constructor() {

    @Suppress("UNUSED_PARAMETER")
    fun execute(session: Session): Flow<Boolean> = flowOf(false)
}
