/*
 * Supplies LocalePickerController objects to Dagger by implementing its Factory interface. The
 * four providers are stored unresolved; each get resolves all four and passes them to newInstance,
 * which calls the controller constructor, so every get returns a new controller. newInstance can
 * also be called directly when the four dependencies are already available.
 */
package im.vector.app.features.settings.locale;

import dagger.internal.Factory;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorLocale;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class LocalePickerController_Factory implements Factory<LocalePickerController> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * Holds the provider of StringProvider values; unlike its neighbours its name carries no extra
   * Provider suffix.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<VectorLocale> vectorLocaleProvider;

  public LocalePickerController_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  @Override
  public LocalePickerController get() {
    return newInstance(vectorPreferencesProvider.get(), stringProvider.get(), errorFormatterProvider.get(), vectorLocaleProvider.get());
  }

  public static LocalePickerController_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    return new LocalePickerController_Factory(vectorPreferencesProvider, stringProvider, errorFormatterProvider, vectorLocaleProvider);
  }

  /**
   * Arguments go to the constructor in this exact order: preferences, strings, error formatter,
   * locale.
   */
  public static LocalePickerController newInstance(VectorPreferences vectorPreferences,
      StringProvider stringProvider, ErrorFormatter errorFormatter, VectorLocale vectorLocale) {
    return new LocalePickerController(vectorPreferences, stringProvider, errorFormatter, vectorLocale);
  }
}
