/*
 * Adapts the RoomNotificationSettingsViewModel.Factory interface onto a
 * RoomNotificationSettingsViewModel_Factory. create(state) hands the state to delegateFactory.get,
 * which resolves the other constructor dependencies. The static methods wrap one new adapter in
 * InstanceFactory, so the provider they return gives back that same adapter on every get.
 */
package im.vector.app.features.roomprofile.notifications;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomNotificationSettingsViewModel_Factory_Impl implements RoomNotificationSettingsViewModel.Factory {
  private final RoomNotificationSettingsViewModel_Factory delegateFactory;

  RoomNotificationSettingsViewModel_Factory_Impl(RoomNotificationSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomNotificationSettingsViewModel create(RoomNotificationSettingsViewState state) {
    return delegateFactory.get(state);
  }

  public static Provider<RoomNotificationSettingsViewModel.Factory> create(
      RoomNotificationSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomNotificationSettingsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds its own adapter, separate from the one create builds, so calling both gives two
   * distinct instances over one delegate.
   */
  public static dagger.internal.Provider<RoomNotificationSettingsViewModel.Factory> createFactoryProvider(
      RoomNotificationSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomNotificationSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
