/*
 * Turns LocalePickerViewState into Epoxy rows. The first row is always the current locale, with a
 * subtitle saying so. The rest depend on how loading the locales went: one error row on Fail, one
 * row per other locale on Success, and one loading row otherwise. Only the Success rows have click
 * listeners; they pass their locale to listener.
 */
package im.vector.app.features.settings.locale

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import im.vector.app.R
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.VectorLocale
import im.vector.app.features.settings.VectorPreferences
import java.util.Locale
import javax.inject.Inject

/**
 * Lists the app's current language first, then the other languages to pick from.
 */
class LocalePickerController @Inject constructor(
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val vectorLocale: VectorLocale,
) : TypedEpoxyController<LocalePickerViewState>() {

    /** Told the language the user picked. */
    var listener: Listener? = null

    interface Listener {
        fun onLocaleClicked(locale: Locale)
    }

    override fun buildModels(data: LocalePickerViewState?) {
        // A TypedEpoxyController can be given null data, and then nothing is built.
        data ?: return
        LocaleItem_()
                .id("current")
                .title(vectorLocale.localeToLocalisedString(data.currentLocale))
                .subtitle(stringProvider.getString(R.string.settings_devices_locale_current))
                .addTo(this)
        // The else branch covers Uninitialized and Loading. The filter compares only language and
        // country, so with current en_US an en_US entry is dropped while en_GB stays. Each
        // remaining row uses locale.toString(), such as "en_GB", as its id.
        when (val locales = data.locales) {
            is Fail -> LocaleItem_()
                    .id("error")
                    .title(errorFormatter.toHumanReadable(locales.error))
                    .addTo(this)
            is Success -> locales()
                    .filter { it.language != data.currentLocale.language || it.country != data.currentLocale.country }
                    .forEach { locale ->
                        LocaleItem_()
                                .id(locale.toString())
                                .title(vectorLocale.localeToLocalisedString(locale))
                                .clickListener { listener?.onLocaleClicked(locale) }
                                .addTo(this)
                    }
            else -> LocaleItem_()
                    .id("loading")
                    .title(stringProvider.getString(R.string.settings_devices_locale_loading))
                    .addTo(this)
        }
    }
}
