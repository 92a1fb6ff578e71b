package im.vector.app.features.settings.locale;

/**
 * A component implements this to fill the injected fields of an existing LocalePickerFragment.
 */
public interface LocalePickerFragment_GeneratedInjector {
  void injectLocalePickerFragment(LocalePickerFragment fragment);
}
