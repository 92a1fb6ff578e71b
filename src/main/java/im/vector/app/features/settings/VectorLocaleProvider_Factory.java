/*
 * Supplies VectorLocaleProvider objects to the injection graph. Each one is built by newInstance
 * from the SharedPreferences that the stored provider yields when get() is called. create() is the
 * static entry that wraps a provider, and newInstance skips providers entirely.
 */
package im.vector.app.features.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorLocaleProvider_Factory implements Factory<VectorLocaleProvider> {
  private final Provider<SharedPreferences> preferencesProvider;

  public VectorLocaleProvider_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VectorLocaleProvider get() {
    return newInstance(preferencesProvider.get());
  }

  public static VectorLocaleProvider_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new VectorLocaleProvider_Factory(preferencesProvider);
  }

  public static VectorLocaleProvider newInstance(SharedPreferences preferences) {
    return new VectorLocaleProvider(preferences);
  }
}
