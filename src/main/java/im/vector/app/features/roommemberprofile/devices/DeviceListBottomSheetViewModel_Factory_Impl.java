/*
 * Adapts a DeviceListBottomSheetViewModel_Factory to DeviceListBottomSheetViewModel.Factory. It
 * turns an initial DeviceListViewState into a view model by forwarding the state to the delegate's
 * get.
 */
package im.vector.app.features.roommemberprofile.devices;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeviceListBottomSheetViewModel_Factory_Impl implements DeviceListBottomSheetViewModel.Factory {
  private final DeviceListBottomSheetViewModel_Factory delegateFactory;

  DeviceListBottomSheetViewModel_Factory_Impl(
      DeviceListBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceListBottomSheetViewModel create(DeviceListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter. createFactoryProvider does the same under the other Provider type.
   */
  public static Provider<DeviceListBottomSheetViewModel.Factory> create(
      DeviceListBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceListBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeviceListBottomSheetViewModel.Factory> createFactoryProvider(
      DeviceListBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceListBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
