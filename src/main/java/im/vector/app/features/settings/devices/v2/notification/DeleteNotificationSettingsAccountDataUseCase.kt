package im.vector.app.features.settings.devices.v2.notification

import javax.inject.Inject

/**
 * Removes this device's notification setting from the account data.
 */
class DeleteNotificationSettingsAccountDataUseCase @Inject constructor(
        private val getNotificationSettingsAccountDataUseCase: GetNotificationSettingsAccountDataUseCase,
        private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
)
