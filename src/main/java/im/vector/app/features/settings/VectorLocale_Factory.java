/*
 * Builds VectorLocale from an Android Context, BuildMeta and SharedPreferences. get() resolves the
 * three providers in constructor order and passes the values to newInstance, which calls the
 * constructor; create() only wraps the providers. A new VectorLocale is built on every get() call,
 * because nothing here caches the result.
 */
package im.vector.app.features.settings;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import im.vector.app.core.resources.BuildMeta;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorLocale_Factory implements Factory<VectorLocale> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public VectorLocale_Factory(Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VectorLocale get() {
    // Argument order must match the VectorLocale constructor: context, build metadata, then
    // preferences.
    return newInstance(contextProvider.get(), buildMetaProvider.get(), preferencesProvider.get());
  }

  public static VectorLocale_Factory create(Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<SharedPreferences> preferencesProvider) {
    return new VectorLocale_Factory(contextProvider, buildMetaProvider, preferencesProvider);
  }

  public static VectorLocale newInstance(Context context, BuildMeta buildMeta,
      SharedPreferences preferences) {
    return new VectorLocale(context, buildMeta, preferences);
  }
}
