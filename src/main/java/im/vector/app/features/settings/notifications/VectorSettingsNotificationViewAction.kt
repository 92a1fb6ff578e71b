/*
 * The two requests the notification settings screen sends: turn this device's notifications on or
 * off.
 */
package im.vector.app.features.settings.notifications

import im.vector.app.core.platform.VectorViewModelAction

sealed class VectorSettingsNotificationViewAction : VectorViewModelAction {
    object EnableNotificationsForDevice : VectorSettingsNotificationViewAction()
    object DisableNotificationsForDevice : VectorSettingsNotificationViewAction()
}
