/*
 * Adapts DeviceVerificationInfoBottomSheetViewModel_Factory to the view model's Factory interface,
 * so callers hand over an initial state and the delegate's get builds the view model.
 */
package im.vector.app.features.settings.devices;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeviceVerificationInfoBottomSheetViewModel_Factory_Impl implements DeviceVerificationInfoBottomSheetViewModel.Factory {
  private final DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory;

  DeviceVerificationInfoBottomSheetViewModel_Factory_Impl(
      DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceVerificationInfoBottomSheetViewModel create(
      DeviceVerificationInfoBottomSheetViewState initialState) {
    // The initial state is forwarded untouched to the delegate.
    return delegateFactory.get(initialState);
  }

  public static Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> create(
      DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory) {
    // Both static methods wrap one new adapter in an InstanceFactory, which returns that same
    // adapter on every lookup.
    return InstanceFactory.create(new DeviceVerificationInfoBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> createFactoryProvider(
      DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceVerificationInfoBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
