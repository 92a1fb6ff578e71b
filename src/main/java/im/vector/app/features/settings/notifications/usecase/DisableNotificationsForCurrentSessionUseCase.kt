/*
 * Stores notifications as off for this device, then passes the change on to the account data
 * update.
 */
package im.vector.app.features.settings.notifications.usecase

import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Turns notifications of this session off.
 */
class DisableNotificationsForCurrentSessionUseCase @Inject constructor(
        private val vectorPreferences: VectorPreferences,
        private val toggleNotificationsForCurrentSessionUseCase: ToggleNotificationsForCurrentSessionUseCase,
) {

    suspend fun execute() {
        vectorPreferences.setNotificationEnabledForDevice(false)
        // With no active session, the toggle returns early, so only the local preference changes.
        toggleNotificationsForCurrentSessionUseCase.execute()
    }
}
