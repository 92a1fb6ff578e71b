package im.vector.app.features.settings.devices.v2.notification

import kotlinx.coroutines.flow.first
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Tells once whether notifications of a device can be switched through its pusher.
 */
class CheckIfCanToggleNotificationsViaPusherUseCase @Inject constructor(
        private val canToggleNotificationsViaPusherUseCase: CanToggleNotificationsViaPusherUseCase,
) {

    suspend fun execute(session: Session): Boolean = canToggleNotificationsViaPusherUseCase.execute(session).first()
}
