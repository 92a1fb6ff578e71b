package im.vector.app.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.events.model.Content

/**
 * This device's notification setting as the user's account data keeps it, under
 * [accountDataTypeOf] the device id, so other sessions of the user can read and change it.
 */
data class LocalNotificationSettingsContent(
        /** True when notifications are silenced on the device, null when the setting was removed. */
        val isSilenced: Boolean?
) {

    fun toContent(): Content = isSilenced?.let { mapOf(KEY_IS_SILENCED to it) }.orEmpty()

    companion object {
        private const val TYPE_PREFIX = "im.vector.app.notification_settings."
        private const val KEY_IS_SILENCED = "is_silenced"

        fun accountDataTypeOf(deviceId: String) = TYPE_PREFIX + deviceId

        fun fromContent(content: Content): LocalNotificationSettingsContent =
                LocalNotificationSettingsContent(isSilenced = content[KEY_IS_SILENCED] as? Boolean)
    }
}
