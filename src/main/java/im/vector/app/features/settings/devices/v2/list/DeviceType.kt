package im.vector.app.features.settings.devices.v2.list

/**
 * The kind of device a session runs on, as far as its name tells.
 */
enum class DeviceType {
    MOBILE,
    WEB,
    DESKTOP,
    UNKNOWN;

    companion object {
        /**
         * Reads the kind from the names clients give their sessions ("... Android", "... Web", ...).
         */
        fun fromDisplayName(displayName: String?): DeviceType {
            val name = displayName?.lowercase().orEmpty()
            return when {
                listOf("android", "ios", "iphone", "mobile").any { it in name } -> MOBILE
                listOf("web", "browser").any { it in name } -> WEB
                listOf("desktop", "windows", "macos", "linux").any { it in name } -> DESKTOP
                else -> UNKNOWN
            }
        }
    }
}
