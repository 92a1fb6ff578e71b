package im.vector.app.features.settings

import android.content.SharedPreferences
import java.util.Locale
import javax.inject.Inject

/**
 * Gives the locale the user chose for the app.
 */
class VectorLocaleProvider @Inject constructor(
        private val preferences: SharedPreferences,
) {

    /**
     * The locale the user picked, or the device's locale when they picked none.
     */
    val applicationLocale: Locale
        get() {
            val language = preferences.getString(APPLICATION_LOCALE_LANGUAGE_KEY, null)
            return if (language.isNullOrEmpty()) {
                Locale.getDefault()
            } else {
                Locale(language, preferences.getString(APPLICATION_LOCALE_COUNTRY_KEY, null).orEmpty())
            }
        }

    companion object {
        const val APPLICATION_LOCALE_LANGUAGE_KEY = "APPLICATION_LOCALE_LANGUAGE_KEY"
        const val APPLICATION_LOCALE_COUNTRY_KEY = "APPLICATION_LOCALE_COUNTRY_KEY"
    }
}
