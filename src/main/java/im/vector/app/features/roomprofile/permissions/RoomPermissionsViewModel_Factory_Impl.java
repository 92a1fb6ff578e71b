/*
 * Adapts RoomPermissionsViewModel.Factory onto a RoomPermissionsViewModel_Factory. Each
 * create(state) call goes to delegateFactory.get, so the delegate supplies every other dependency.
 * Both static methods return an InstanceFactory around one adapter, so repeated get calls on that
 * provider return the same adapter.
 */
package im.vector.app.features.roomprofile.permissions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomPermissionsViewModel_Factory_Impl implements RoomPermissionsViewModel.Factory {
  private final RoomPermissionsViewModel_Factory delegateFactory;

  RoomPermissionsViewModel_Factory_Impl(RoomPermissionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPermissionsViewModel create(RoomPermissionsViewState state) {
    // The state is not checked here, so whatever is passed, null included, reaches the delegate
    // unchanged.
    return delegateFactory.get(state);
  }

  public static Provider<RoomPermissionsViewModel.Factory> create(
      RoomPermissionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPermissionsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RoomPermissionsViewModel.Factory> createFactoryProvider(
      RoomPermissionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPermissionsViewModel_Factory_Impl(delegateFactory));
  }
}
