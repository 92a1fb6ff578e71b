package im.vector.app.features.settings.notifications.usecase

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.settings.devices.v2.notification.UpdateNotificationSettingsAccountDataUseCase
import javax.inject.Inject

/**
 * Tells the user's other sessions whether this session shows notifications, after the app's
 * setting changed.
 */
class ToggleNotificationsForCurrentSessionUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val updateNotificationSettingsAccountDataUseCase: UpdateNotificationSettingsAccountDataUseCase,
) {

    suspend fun execute() {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        updateNotificationSettingsAccountDataUseCase.execute(session)
    }
}
