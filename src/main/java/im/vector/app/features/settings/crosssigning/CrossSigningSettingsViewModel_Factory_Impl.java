/*
 * Exposes CrossSigningSettingsViewModel_Factory through the CrossSigningSettingsViewModel.Factory
 * interface, so create with a state simply returns the delegate's get result for that state.
 */
package im.vector.app.features.settings.crosssigning;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CrossSigningSettingsViewModel_Factory_Impl implements CrossSigningSettingsViewModel.Factory {
  private final CrossSigningSettingsViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside this package an instance is obtained only through the two static
   * methods.
   */
  CrossSigningSettingsViewModel_Factory_Impl(
      CrossSigningSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CrossSigningSettingsViewModel create(CrossSigningSettingsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<CrossSigningSettingsViewModel.Factory> create(
      CrossSigningSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CrossSigningSettingsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Wraps the adapter the same way as create above, differing only in returning Dagger's own
   * Provider type.
   */
  public static dagger.internal.Provider<CrossSigningSettingsViewModel.Factory> createFactoryProvider(
      CrossSigningSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CrossSigningSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
