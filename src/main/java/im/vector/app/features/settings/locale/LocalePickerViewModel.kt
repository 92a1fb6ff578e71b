/*
 * On creation it sets currentLocale to the application locale and loads the supported locales on
 * Dispatchers.Default. Mavericks' execute stores the result in locales: Loading first, then
 * Success or Fail. Selecting a locale saves it, applies the configuration to the application
 * context, updates currentLocale, and finally posts RestartActivity.
 */
package im.vector.app.features.settings.locale

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.configuration.VectorConfiguration
import im.vector.app.features.settings.VectorLocale
import kotlinx.coroutines.Dispatchers

/**
 * The language picker's view model: the app's locale, the locales to pick from, and the pick.
 */
class LocalePickerViewModel @AssistedInject constructor(
        @Assisted initialState: LocalePickerViewState,
        private val vectorConfiguration: VectorConfiguration,
        private val vectorLocale: VectorLocale,
) : VectorViewModel<LocalePickerViewState, LocalePickerAction, LocalePickerViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LocalePickerViewModel, LocalePickerViewState> {
        override fun create(initialState: LocalePickerViewState): LocalePickerViewModel
    }

    companion object : MavericksViewModelFactory<LocalePickerViewModel, LocalePickerViewState> by HiltMavericksViewModelFactory(LocalePickerViewModel::class.java)

    init {
        setState { copy(currentLocale = vectorLocale.applicationLocale) }
        /**
         * The loading runs off the main thread, and the controller shows its loading row until the
         * result arrives.
         */
        suspend {
            vectorLocale.getSupportedLocales()
        }.execute(Dispatchers.Default) { copy(locales = it) }
    }

    override fun handle(action: LocalePickerAction) {
        when (action) {
            is LocalePickerAction.SelectLocale -> {
                // The locale is saved and applied before the restart event is posted, so the
                // recreated activity is built with it.
                vectorLocale.saveApplicationLocale(action.locale)
                vectorConfiguration.applyToApplicationContext()
                // Updating the state changes the controller's current row even before the activity
                // is recreated.
                setState { copy(currentLocale = action.locale) }
                _viewEvents.post(LocalePickerViewEvents.RestartActivity)
            }
        }
    }
}
