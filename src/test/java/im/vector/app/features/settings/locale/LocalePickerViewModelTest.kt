package im.vector.app.features.settings.locale

import androidx.preference.PreferenceManager
import im.vector.app.core.di.Injector
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.settings.VectorLocaleProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * Picking the app's language, through the view model the language picker gets from the component.
 */
@RunWith(RobolectricTestRunner::class)
class LocalePickerViewModelTest {

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreDefaultLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun pickingALanguageMakesItTheAppsLanguage() {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val factory = Injector.get(app).mavericksViewModelFactories()[LocalePickerViewModel::class.java]
                as MavericksAssistedViewModelFactory<LocalePickerViewModel, LocalePickerViewState>
        val viewModel = factory.create(LocalePickerViewState())

        viewModel.handle(LocalePickerAction.SelectLocale(Locale.FRENCH))

        assertEquals("fr", VectorLocaleProvider(PreferenceManager.getDefaultSharedPreferences(app)).applicationLocale.language)
        assertEquals("fr", app.resources.configuration.locales[0].language)
        assertTrue(Locale.getDefault().language == "fr")
    }
}
