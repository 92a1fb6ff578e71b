/*
 * Builds DeviceTrustInfoEpoxyController objects from a string provider, a color provider and a
 * dimension converter, each supplied through a Provider kept in a field. get() reads all three
 * providers and passes the results to newInstance, which calls the controller's constructor with
 * them in that order.
 */
package im.vector.app.features.roommemberprofile.devices;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;

import javax.inject.Provider;

public final class DeviceTrustInfoEpoxyController_Factory implements Factory<DeviceTrustInfoEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public DeviceTrustInfoEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  /**
   * Each call reads the providers again and builds a new controller. Whether the string, color and
   * dimension helpers are shared between controllers depends on how those providers are scoped.
   */
  @Override
  public DeviceTrustInfoEpoxyController get() {
    return newInstance(stringProvider.get(), colorProvider.get(), dimensionConverterProvider.get());
  }

  public static DeviceTrustInfoEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new DeviceTrustInfoEpoxyController_Factory(stringProvider, colorProvider, dimensionConverterProvider);
  }

  public static DeviceTrustInfoEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DimensionConverter dimensionConverter) {
    return new DeviceTrustInfoEpoxyController(stringProvider, colorProvider, dimensionConverter);
  }
}
