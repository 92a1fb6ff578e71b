package im.vector.app.features.settings.devices.v2.notification

/**
 * Whether notifications of a device are on, off, or can't be switched from here.
 */
enum class NotificationsStatus {
    ENABLED,
    DISABLED,
    NOT_SUPPORTED,
}
