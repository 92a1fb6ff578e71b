/*
 * Dagger factory that builds a DeviceVerificationInfoBottomSheetController from a StringProvider,
 * a ColorProvider and VectorPreferences. get pulls a value from each stored provider and passes
 * them to newInstance; create and the constructor only keep the providers, so nothing is resolved
 * until get runs.
 */
package im.vector.app.features.settings.devices;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class DeviceVerificationInfoBottomSheetController_Factory implements Factory<DeviceVerificationInfoBottomSheetController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public DeviceVerificationInfoBottomSheetController_Factory(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public DeviceVerificationInfoBottomSheetController get() {
    // Providers are resolved in constructor-argument order on each call, and each call returns a
    // new controller; whether the dependencies are shared depends on what the providers return.
    return newInstance(stringProvider.get(), colorProvider.get(), vectorPreferencesProvider.get());
  }

  public static DeviceVerificationInfoBottomSheetController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new DeviceVerificationInfoBottomSheetController_Factory(stringProvider, colorProvider, vectorPreferencesProvider);
  }

  /**
   * Builds directly from concrete values, bypassing the providers.
   */
  public static DeviceVerificationInfoBottomSheetController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, VectorPreferences vectorPreferences) {
    return new DeviceVerificationInfoBottomSheetController(stringProvider, colorProvider, vectorPreferences);
  }
}
