/*
 * Passes each RoomDirectoryViewModel.Factory create call, with its PublicRoomsViewState, to the
 * get method of a RoomDirectoryViewModel_Factory. Both static methods wrap one new adapter in an
 * InstanceFactory, so the returned provider always yields that one adapter; they differ only in
 * the Provider type they return.
 */
package im.vector.app.features.roomdirectory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomDirectoryViewModel_Factory_Impl implements RoomDirectoryViewModel.Factory {
  private final RoomDirectoryViewModel_Factory delegateFactory;

  RoomDirectoryViewModel_Factory_Impl(RoomDirectoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomDirectoryViewModel create(PublicRoomsViewState state) {
    return delegateFactory.get(state);
  }

  public static Provider<RoomDirectoryViewModel.Factory> create(
      RoomDirectoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomDirectoryViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RoomDirectoryViewModel.Factory> createFactoryProvider(
      RoomDirectoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomDirectoryViewModel_Factory_Impl(delegateFactory));
  }
}
