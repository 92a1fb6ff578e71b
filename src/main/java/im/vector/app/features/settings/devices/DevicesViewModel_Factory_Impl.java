/*
 * Exposes DevicesViewModel_Factory through the DevicesViewModel.Factory interface, so callers
 * supply only a DevicesViewState and receive a newly built DevicesViewModel.
 */
package im.vector.app.features.settings.devices;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DevicesViewModel_Factory_Impl implements DevicesViewModel.Factory {
  private final DevicesViewModel_Factory delegateFactory;

  DevicesViewModel_Factory_Impl(DevicesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DevicesViewModel create(DevicesViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods wrap a single adapter in an InstanceFactory, which hands back that same
   * adapter on every lookup.
   */
  public static Provider<DevicesViewModel.Factory> create(DevicesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevicesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DevicesViewModel.Factory> createFactoryProvider(
      DevicesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevicesViewModel_Factory_Impl(delegateFactory));
  }
}
