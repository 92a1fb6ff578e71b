package im.vector.app.features.settings

import android.content.Context
import android.content.SharedPreferences
import im.vector.app.core.resources.BuildMeta
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.VectorFeatures
import im.vector.lib.core.utils.timer.Clock
import javax.inject.Inject

/**
 * The user's app settings, kept in the default shared preferences.
 */
class VectorPreferences @Inject constructor(
        private val context: Context,
        private val clock: Clock,
        private val buildMeta: BuildMeta,
        private val vectorFeatures: VectorFeatures,
        private val defaultPrefs: SharedPreferences,
        private val stringProvider: StringProvider,
) {

    /**
     * Whether the devices screen is the new session manager (on unless the user turned it off).
     */
    fun isNewSessionManagerEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_LABS_NEW_SESSION_MANAGER_KEY, true)

    /**
     * Whether this device shows notifications (on unless the user turned it off).
     */
    fun areNotificationEnabledForDevice(): Boolean = defaultPrefs.getBoolean(SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY, true)

    fun setNotificationEnabledForDevice(enabled: Boolean) {
        defaultPrefs.edit().putBoolean(SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY, enabled).apply()
    }

    companion object {
        const val SETTINGS_LABS_NEW_SESSION_MANAGER_KEY = "SETTINGS_LABS_NEW_SESSION_MANAGER_KEY"
        const val SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY = "SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY"
    }
}
