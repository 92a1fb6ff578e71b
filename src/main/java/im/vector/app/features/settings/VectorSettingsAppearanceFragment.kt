/*
 * Builds a theme category in code, one row per entry of THEMES, each row keyed by its theme value.
 * A tap saves the theme through ThemeProvider, then refreshes the summaries so only the picked row
 * is marked. On creation the same marking starts from the theme ThemeProvider reports.
 */
package im.vector.app.features.settings

import android.os.Bundle
import androidx.preference.PreferenceCategory
import im.vector.app.core.di.AppComponent
import im.vector.app.core.preference.VectorPreference
import im.vector.app.features.themes.ThemeProvider
import im.vector.app.features.themes.ThemeUtils
import javax.inject.Inject

/**
 * Appearance settings: the app's theme, picked among the system's, light and dark, and applied at
 * once.
 */
class VectorSettingsAppearanceFragment : VectorSettingsBaseFragment() {

    @Inject lateinit var themeProvider: ThemeProvider

    override val titleText = "Внешний вид и темы"

    override fun injectWith(component: AppComponent) = component.injectVectorSettingsAppearanceFragment(this)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        preferenceScreen = screen

        val themes = PreferenceCategory(context).apply { title = "Тема" }
        screen.addPreference(themes)
        THEMES.forEach { (value, title) ->
            themes.addPreference(VectorPreference(context).apply {
                // The theme value doubles as the preference key, which is how showPickedTheme
                // finds each row again.
                key = value
                this.title = title
                setOnPreferenceClickListener { pickTheme(value); true }
            })
        }
        // A stored value that matches no row leaves every summary empty.
        showPickedTheme(themeProvider.getApplicationTheme())
    }

    private fun pickTheme(theme: String) {
        themeProvider.setApplicationTheme(theme)
        showPickedTheme(theme)
    }

    /**
     * Clears every other row's summary, so at most one row is marked, and exactly one when theme
     * is a value in THEMES.
     */
    private fun showPickedTheme(theme: String) {
        THEMES.forEach { (value, _) ->
            findPreference<VectorPreference>(value)?.summary = if (value == theme) "Выбрана" else null
        }
    }

    private companion object {
        /**
         * The rows appear on screen in this list's order.
         */
        val THEMES = listOf(
                ThemeUtils.THEME_SYSTEM_VALUE to "Как в системе",
                ThemeUtils.THEME_LIGHT_VALUE to "Светлая",
                ThemeUtils.THEME_DARK_VALUE to "Тёмная",
        )
    }
}
