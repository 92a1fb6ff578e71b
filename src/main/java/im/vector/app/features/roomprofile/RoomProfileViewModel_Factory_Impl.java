/*
 * Adapts a RoomProfileViewModel_Factory to RoomProfileViewModel.Factory. create passes an initial
 * RoomProfileViewState to the delegate's get and returns what it builds. Both static methods wrap
 * a single new adapter in InstanceFactory, so their provider hands back that one adapter on every
 * get.
 */
package im.vector.app.features.roomprofile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomProfileViewModel_Factory_Impl implements RoomProfileViewModel.Factory {
  private final RoomProfileViewModel_Factory delegateFactory;

  RoomProfileViewModel_Factory_Impl(RoomProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomProfileViewModel create(RoomProfileViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomProfileViewModel.Factory> create(
      RoomProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomProfileViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RoomProfileViewModel.Factory> createFactoryProvider(
      RoomProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomProfileViewModel_Factory_Impl(delegateFactory));
  }
}
