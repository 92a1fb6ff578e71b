/*
 * Dagger factory for MatrixHtmlPluginConfigure, which takes a ColorProvider, Android Resources,
 * VectorPreferences and a DimensionConverter. create stores the four providers once. Each get()
 * resolves all of them and passes them to newInstance, so every call constructs a new
 * configuration object. This configuration is what the EventHtmlRenderer factory in the same
 * package receives through its own provider.
 */
package im.vector.app.features.html;

import android.content.res.Resources;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class MatrixHtmlPluginConfigure_Factory implements Factory<MatrixHtmlPluginConfigure> {
  /**
   * The field is named colorProvider, matching the constructor argument, rather than following the
   * usual xProvider pattern.
   */
  private final Provider<ColorProvider> colorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public MatrixHtmlPluginConfigure_Factory(Provider<ColorProvider> colorProvider,
      Provider<Resources> resourcesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.colorProvider = colorProvider;
    this.resourcesProvider = resourcesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public MatrixHtmlPluginConfigure get() {
    // Providers are resolved in constructor order: colors, resources, preferences, dimension
    // converter. Reordering any of them here would mismatch newInstance.
    return newInstance(colorProvider.get(), resourcesProvider.get(), vectorPreferencesProvider.get(), dimensionConverterProvider.get());
  }

  public static MatrixHtmlPluginConfigure_Factory create(Provider<ColorProvider> colorProvider,
      Provider<Resources> resourcesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new MatrixHtmlPluginConfigure_Factory(colorProvider, resourcesProvider, vectorPreferencesProvider, dimensionConverterProvider);
  }

  /**
   * Builds the configuration directly when the dependencies are already at hand.
   */
  public static MatrixHtmlPluginConfigure newInstance(ColorProvider colorProvider,
      Resources resources, VectorPreferences vectorPreferences,
      DimensionConverter dimensionConverter) {
    return new MatrixHtmlPluginConfigure(colorProvider, resources, vectorPreferences, dimensionConverter);
  }
}
