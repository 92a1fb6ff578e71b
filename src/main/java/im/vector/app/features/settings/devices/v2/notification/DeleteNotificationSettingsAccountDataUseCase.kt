package im.vector.app.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Removes this device's notification setting from the account data. Account data can't be
 * deleted, so the setting is written empty; nothing is written when it is empty already.
 */
class DeleteNotificationSettingsAccountDataUseCase @Inject constructor(
        private val getNotificationSettingsAccountDataUseCase: GetNotificationSettingsAccountDataUseCase,
        private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
) {

    suspend fun execute(session: Session) {
        val deviceId = session.sessionParams.deviceId
        if (getNotificationSettingsAccountDataUseCase.execute(session, deviceId)?.isSilenced != null) {
            setNotificationSettingsAccountDataUseCase.execute(session, deviceId, LocalNotificationSettingsContent(isSilenced = null))
        }
    }
}
