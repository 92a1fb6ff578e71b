package im.vector.app.features.settings

import android.content.Context
import android.content.SharedPreferences
import im.vector.app.core.resources.BuildMeta
import java.util.Locale
import javax.inject.Inject

/**
 * Saves the locale the user picks for the app; [VectorLocaleProvider] reads it back.
 */
class VectorLocale @Inject constructor(
        private val context: Context,
        private val buildMeta: BuildMeta,
        private val preferences: SharedPreferences,
) {

    /** The locale the app runs in: the user's pick, or the device's locale. */
    val applicationLocale: Locale get() = VectorLocaleProvider(preferences).applicationLocale

    /**
     * Keeps [locale] as the app's locale; [im.vector.app.features.configuration.VectorConfiguration]
     * applies it.
     */
    fun saveApplicationLocale(locale: Locale) {
        preferences.edit()
                .putString(VectorLocaleProvider.APPLICATION_LOCALE_LANGUAGE_KEY, locale.language)
                .putString(VectorLocaleProvider.APPLICATION_LOCALE_COUNTRY_KEY, locale.country)
                .apply()
    }

    /**
     * The languages the user can pick from: one locale per language the platform knows, sorted by
     * the name each language gives itself.
     */
    fun getSupportedLocales(): List<Locale> =
            Locale.getAvailableLocales()
                    .filter { it.language.isNotEmpty() && it.country.isEmpty() && it.variant.isEmpty() && it.script.isEmpty() }
                    .distinctBy { it.language }
                    .sortedBy { localeToLocalisedString(it).lowercase(it) }

    /**
     * The locale's name in its own language ("Deutsch", "français (Canada)"), first letter upper-case.
     */
    fun localeToLocalisedString(locale: Locale): String {
        val name = locale.getDisplayLanguage(locale) +
                locale.getDisplayCountry(locale).takeIf { it.isNotEmpty() }?.let { " ($it)" }.orEmpty()
        return name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
    }
}
