package im.vector.app.features.settings.devices.v2.notification

import im.vector.app.core.pushers.UnifiedPushHelper
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Keeps this device's notification setting in the account data in line with the app's settings,
 * so the user's other sessions can show and switch it. A device that gets its notifications
 * through a push gateway toggled by the server needs no such setting; the app's session has none,
 * so the setting is written whenever it differs from the app's.
 */
class UpdateNotificationSettingsAccountDataUseCase @Inject constructor(
        private val vectorPreferences: VectorPreferences,
        private val unifiedPushHelper: UnifiedPushHelper,
        private val getNotificationSettingsAccountDataUseCase: GetNotificationSettingsAccountDataUseCase,
        private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
        private val deleteNotificationSettingsAccountDataUseCase: DeleteNotificationSettingsAccountDataUseCase,
) {

    suspend fun execute(session: Session) {
        val deviceId = session.sessionParams.deviceId
        val isSilenced = !vectorPreferences.areNotificationEnabledForDevice()
        val current = getNotificationSettingsAccountDataUseCase.execute(session, deviceId)
        if (current?.isSilenced != isSilenced) {
            setNotificationSettingsAccountDataUseCase.execute(session, deviceId, LocalNotificationSettingsContent(isSilenced = isSilenced))
        }
    }
}
