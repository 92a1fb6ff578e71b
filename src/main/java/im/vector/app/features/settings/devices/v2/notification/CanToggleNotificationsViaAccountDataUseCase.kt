package im.vector.app.features.settings.devices.v2.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Tells whether notifications of this device can be switched through the account data: they
 * can while the device keeps its setting there.
 */
class CanToggleNotificationsViaAccountDataUseCase @Inject constructor(
        private val getNotificationSettingsAccountDataUpdatesUseCase: GetNotificationSettingsAccountDataUpdatesUseCase,
) {

    fun execute(session: Session, deviceId: String): Flow<Boolean> =
            getNotificationSettingsAccountDataUpdatesUseCase.execute(session, deviceId)
                    .map { it?.isSilenced != null }
                    .distinctUntilChanged()
}
