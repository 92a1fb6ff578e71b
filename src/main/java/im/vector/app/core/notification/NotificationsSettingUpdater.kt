package im.vector.app.core.notification

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Follows the system's notification permission and updates the app's "notifications enabled"
 * setting when it changes.
 */
@Singleton
class NotificationsSettingUpdater @Inject constructor(
        private val updateEnableNotificationsSettingOnChangeUseCase: UpdateEnableNotificationsSettingOnChangeUseCase,
)
