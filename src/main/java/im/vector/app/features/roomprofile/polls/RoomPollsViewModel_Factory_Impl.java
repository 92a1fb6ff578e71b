/*
 * Adapts RoomPollsViewModel.Factory onto the RoomPollsViewModel_Factory above. create(state) calls
 * delegateFactory.get(state), which resolves the five use-case and mapper providers for each new
 * view model. The static methods wrap a single adapter in InstanceFactory, so every get on the
 * returned provider gives back that adapter.
 */
package im.vector.app.features.roomprofile.polls;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomPollsViewModel_Factory_Impl implements RoomPollsViewModel.Factory {
  private final RoomPollsViewModel_Factory delegateFactory;

  RoomPollsViewModel_Factory_Impl(RoomPollsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPollsViewModel create(RoomPollsViewState state) {
    return delegateFactory.get(state);
  }

  public static Provider<RoomPollsViewModel.Factory> create(
      RoomPollsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPollsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RoomPollsViewModel.Factory> createFactoryProvider(
      RoomPollsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPollsViewModel_Factory_Impl(delegateFactory));
  }
}
