package im.vector.app.core.notification

import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.devices.v2.notification.GetNotificationsStatusUseCase
import javax.inject.Inject

/**
 * Updates the app's "notifications enabled" setting from the notification status of the device.
 */
class UpdateEnableNotificationsSettingOnChangeUseCase @Inject constructor(
        private val vectorPreferences: VectorPreferences,
        private val getNotificationsStatusUseCase: GetNotificationsStatusUseCase,
)
