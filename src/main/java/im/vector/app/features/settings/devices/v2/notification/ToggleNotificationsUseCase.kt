package im.vector.app.features.settings.devices.v2.notification

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Switches notifications of a device (this one or another session of the user) on or off through
 * the device's setting in the account data, when the device keeps one there. The session's server
 * toggles no pushers remotely (see [CanToggleNotificationsViaPusherUseCase]).
 */
class ToggleNotificationsUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val checkIfCanToggleNotificationsViaPusherUseCase: CheckIfCanToggleNotificationsViaPusherUseCase,
        private val checkIfCanToggleNotificationsViaAccountDataUseCase: CheckIfCanToggleNotificationsViaAccountDataUseCase,
        private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
) {

    suspend fun execute(deviceId: String, enabled: Boolean) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        if (checkIfCanToggleNotificationsViaAccountDataUseCase.execute(session, deviceId)) {
            setNotificationSettingsAccountDataUseCase.execute(session, deviceId, LocalNotificationSettingsContent(isSilenced = !enabled))
        }
    }
}
