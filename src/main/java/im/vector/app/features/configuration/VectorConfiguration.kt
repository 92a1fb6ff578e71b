package im.vector.app.features.configuration

import android.content.Context
import android.content.res.Configuration
import im.vector.app.features.settings.FontScalePreferences
import im.vector.app.features.settings.VectorLocaleProvider
import java.util.Locale
import javax.inject.Inject

/**
 * Applies the user's app settings (the locale they picked) to the resources the app and its
 * activities read.
 */
class VectorConfiguration @Inject constructor(
        private val context: Context,
        private val fontScalePreferences: FontScalePreferences,
        private val vectorLocaleProvider: VectorLocaleProvider,
) {

    /**
     * Makes the application's resources follow the app's locale.
     */
    @Suppress("DEPRECATION")
    fun applyToApplicationContext() {
        val locale = vectorLocaleProvider.applicationLocale
        Locale.setDefault(locale)
        val resources = context.applicationContext.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * [context] in the app's locale: an activity's base, so its screens follow the picked language.
     */
    fun getLocalisedContext(context: Context): Context {
        val config = Configuration(context.resources.configuration)
        config.setLocale(vectorLocaleProvider.applicationLocale)
        return context.createConfigurationContext(config)
    }
}
