/*
 * Constructs VectorPreferences from six dependencies: a Context, a Clock, BuildMeta,
 * VectorFeatures, default SharedPreferences and a StringProvider. get() reads each stored provider
 * once, in that order, and forwards the results to newInstance, which invokes the constructor in
 * the same order. create() is the static way to build the factory from providers.
 */
package im.vector.app.features.settings;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import im.vector.app.core.resources.BuildMeta;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.VectorFeatures;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorPreferences_Factory implements Factory<VectorPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  // Holds the default shared preferences that VectorPreferences receives as its defaultPrefs
  // argument.
  private final Provider<SharedPreferences> defaultPrefsProvider;

  // Despite the name, this is a Provider that yields a StringProvider, like the other fields;
  // get() below unwraps it once.
  private final Provider<StringProvider> stringProvider;

  public VectorPreferences_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<SharedPreferences> defaultPrefsProvider, Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.defaultPrefsProvider = defaultPrefsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public VectorPreferences get() {
    // Each call builds a separate VectorPreferences, because nothing here caches the result.
    return newInstance(contextProvider.get(), clockProvider.get(), buildMetaProvider.get(), vectorFeaturesProvider.get(), defaultPrefsProvider.get(), stringProvider.get());
  }

  public static VectorPreferences_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<SharedPreferences> defaultPrefsProvider, Provider<StringProvider> stringProvider) {
    return new VectorPreferences_Factory(contextProvider, clockProvider, buildMetaProvider, vectorFeaturesProvider, defaultPrefsProvider, stringProvider);
  }

  // Can be used directly when all six values are already resolved; the parameter order mirrors
  // get().
  public static VectorPreferences newInstance(Context context, Clock clock, BuildMeta buildMeta,
      VectorFeatures vectorFeatures, SharedPreferences defaultPrefs, StringProvider stringProvider) {
    return new VectorPreferences(context, clock, buildMeta, vectorFeatures, defaultPrefs, stringProvider);
  }
}
