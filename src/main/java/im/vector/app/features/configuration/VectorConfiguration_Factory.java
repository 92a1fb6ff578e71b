/*
 * Builds VectorConfiguration objects for Dagger from three providers: an Android Context, font
 * scale preferences and a locale provider. get takes one value from each provider per call and
 * passes them in that order to newInstance, which only calls the constructor. create is the static
 * way to wire the factory from providers.
 */
package im.vector.app.features.configuration;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.settings.FontScalePreferences;
import im.vector.app.features.settings.VectorLocaleProvider;

import javax.inject.Provider;

public final class VectorConfiguration_Factory implements Factory<VectorConfiguration> {
  private final Provider<Context> contextProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  public VectorConfiguration_Factory(Provider<Context> contextProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    this.contextProvider = contextProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  @Override
  public VectorConfiguration get() {
    // Provider calls run left to right, context first, and a new configuration is made on every
    // call.
    return newInstance(contextProvider.get(), fontScalePreferencesProvider.get(), vectorLocaleProvider.get());
  }

  public static VectorConfiguration_Factory create(Provider<Context> contextProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    return new VectorConfiguration_Factory(contextProvider, fontScalePreferencesProvider, vectorLocaleProvider);
  }

  /**
   * Usable without providers when the three values are already at hand.
   */
  public static VectorConfiguration newInstance(Context context,
      FontScalePreferences fontScalePreferences, VectorLocaleProvider vectorLocaleProvider) {
    return new VectorConfiguration(context, fontScalePreferences, vectorLocaleProvider);
  }
}
