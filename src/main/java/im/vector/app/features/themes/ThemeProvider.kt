package im.vector.app.features.themes

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Tells which theme the app shows: the user's pick (light, dark or the system's), kept in the
 * app's preferences and applied through [ThemeUtils].
 */
class ThemeProvider @Inject constructor(
        private val context: Context,
        private val preferences: SharedPreferences,
) {

    /** The picked theme, one of the [ThemeUtils] theme values; the system's theme by default. */
    fun getApplicationTheme(): String =
            preferences.getString(ThemeUtils.APPLICATION_THEME_KEY, null) ?: ThemeUtils.THEME_SYSTEM_VALUE

    /** Keeps [theme] as the app's theme and applies it to the running screens. */
    fun setApplicationTheme(theme: String) {
        preferences.edit().putString(ThemeUtils.APPLICATION_THEME_KEY, theme).apply()
        ThemeUtils.setApplicationTheme(theme)
    }

    /** Applies the kept theme, as the app does when it starts. */
    fun applyApplicationTheme() = ThemeUtils.setApplicationTheme(getApplicationTheme())

    /** True when the app shows its light theme. */
    fun isLightTheme(): Boolean = ThemeUtils.isLightTheme(context)
}
