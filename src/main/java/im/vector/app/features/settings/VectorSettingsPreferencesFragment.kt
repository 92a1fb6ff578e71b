/*
 * Builds a one-row settings screen in code. The row shows the app's current language in readable
 * form, and a tap asks a SettingsNavigator to open LocalePickerFragment. injectWith fills the
 * injected fields before the screen is built.
 */
package im.vector.app.features.settings

import android.os.Bundle
import im.vector.app.core.di.AppComponent
import im.vector.app.core.preference.VectorPreference
import im.vector.app.core.resources.ColorProvider
import im.vector.app.features.VectorFeatures
import im.vector.app.features.settings.locale.LocalePickerFragment
import javax.inject.Inject

/**
 * Chats and media settings: the app's language, which opens the language picker.
 */
class VectorSettingsPreferencesFragment : VectorSettingsBaseFragment() {

    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var fontScalePreferences: FontScalePreferences
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var vectorLocale: VectorLocale
    @Inject lateinit var colorProvider: ColorProvider

    override val titleText = "Чаты и медиа"

    override fun injectWith(component: AppComponent) = component.injectVectorSettingsPreferencesFragment(this)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        preferenceScreen = preferenceManager.createPreferenceScreen(context)
        preferenceScreen.addPreference(VectorPreference(context).apply {
            key = KEY_LANGUAGE
            title = "Язык"
            // Worked out once, when the screen is built.
            summary = vectorLocale.localeToLocalisedString(vectorLocale.applicationLocale)
            // The host activity is asked first and the parent fragment second. If neither
            // implements SettingsNavigator, the tap does nothing, but the listener still returns
            // true, so the click counts as handled.
            setOnPreferenceClickListener {
                ((activity as? SettingsNavigator) ?: (parentFragment as? SettingsNavigator))?.navigateTo(LocalePickerFragment::class.java)
                true
            }
        })
    }

    private companion object {
        const val KEY_LANGUAGE = "SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY"
    }
}
