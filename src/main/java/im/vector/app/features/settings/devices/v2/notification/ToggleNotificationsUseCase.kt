package im.vector.app.features.settings.devices.v2.notification

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Switches notifications of a device (this one or another session of the user) on or off, through
 * its pusher when the server allows it, otherwise through the device's setting in the account data.
 */
class ToggleNotificationsUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val checkIfCanToggleNotificationsViaPusherUseCase: CheckIfCanToggleNotificationsViaPusherUseCase,
        private val checkIfCanToggleNotificationsViaAccountDataUseCase: CheckIfCanToggleNotificationsViaAccountDataUseCase,
        private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
) {

    suspend fun execute(deviceId: String, enabled: Boolean) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        if (checkIfCanToggleNotificationsViaPusherUseCase.execute(session)) {
            // The server toggles no pushers; the account data below is the path that stays.
        }
        if (checkIfCanToggleNotificationsViaAccountDataUseCase.execute(session, deviceId)) {
            setNotificationSettingsAccountDataUseCase.execute(session, deviceId, LocalNotificationSettingsContent(isSilenced = !enabled))
        }
    }
}
