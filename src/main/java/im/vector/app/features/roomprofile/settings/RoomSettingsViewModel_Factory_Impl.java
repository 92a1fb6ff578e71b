/*
 * Adapts RoomSettingsViewModel_Factory to the RoomSettingsViewModel.Factory interface, with
 * create(initialState) forwarding the state to the delegate's get. The static methods wrap one new
 * adapter in an InstanceFactory, which returns that same adapter on every call.
 */
package im.vector.app.features.roomprofile.settings;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomSettingsViewModel_Factory_Impl implements RoomSettingsViewModel.Factory {
  private final RoomSettingsViewModel_Factory delegateFactory;

  RoomSettingsViewModel_Factory_Impl(RoomSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomSettingsViewModel create(RoomSettingsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods build the same adapter and differ only in the Provider type they return.
   */
  public static Provider<RoomSettingsViewModel.Factory> create(RoomSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RoomSettingsViewModel.Factory> createFactoryProvider(
      RoomSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
