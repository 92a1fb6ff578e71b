/*
 * Sets the nightlyProxy field of a VectorSettingsAdvancedSettingsFragment. injectMembers reads the
 * single stored provider once and passes the value to injectNightlyProxy, a static setter that
 * also works on its own when a NightlyProxy is already at hand.
 */
package im.vector.app.features.settings;

import dagger.MembersInjector;

import im.vector.app.features.home.NightlyProxy;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorSettingsAdvancedSettingsFragment_MembersInjector implements MembersInjector<VectorSettingsAdvancedSettingsFragment> {
  private final Provider<NightlyProxy> nightlyProxyProvider;

  public VectorSettingsAdvancedSettingsFragment_MembersInjector(
      Provider<NightlyProxy> nightlyProxyProvider) {
    this.nightlyProxyProvider = nightlyProxyProvider;
  }

  public static MembersInjector<VectorSettingsAdvancedSettingsFragment> create(
      Provider<NightlyProxy> nightlyProxyProvider) {
    return new VectorSettingsAdvancedSettingsFragment_MembersInjector(nightlyProxyProvider);
  }

  @Override
  public void injectMembers(VectorSettingsAdvancedSettingsFragment instance) {
    injectNightlyProxy(instance, nightlyProxyProvider.get());
  }

  public static void injectNightlyProxy(VectorSettingsAdvancedSettingsFragment instance,
      NightlyProxy nightlyProxy) {
    // This is a direct field write, so the field must be non-private and visible from this package
    // for this to compile.
    instance.nightlyProxy = nightlyProxy;
  }
}
