/*
 * Replies that tell the screen which state this device's notifications reached after a change.
 */
package im.vector.app.features.settings.notifications

import im.vector.app.core.platform.VectorViewEvents

sealed class VectorSettingsNotificationViewEvent : VectorViewEvents {
    object NotificationsForDeviceEnabled : VectorSettingsNotificationViewEvent()
    object NotificationsForDeviceDisabled : VectorSettingsNotificationViewEvent()
}
