package im.vector.app.features.navigation

import java.io.Serializable

/**
 * Which settings page the settings screen opens on.
 */
sealed interface SettingsActivityPayload : Serializable {
    /** The app updates page. */
    data object Updates : SettingsActivityPayload

    /** The settings page of the fragment class [fragmentClassName]. */
    data class Page(val fragmentClassName: String) : SettingsActivityPayload
}
