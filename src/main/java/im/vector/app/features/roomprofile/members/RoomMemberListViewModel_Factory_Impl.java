/*
 * Exposes RoomMemberListViewModel_Factory through RoomMemberListViewModel.Factory. create takes
 * only the initial state and hands it to the wrapped factory, which supplies the comparator and
 * session itself.
 */
package im.vector.app.features.roomprofile.members;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomMemberListViewModel_Factory_Impl implements RoomMemberListViewModel.Factory {
  private final RoomMemberListViewModel_Factory delegateFactory;

  RoomMemberListViewModel_Factory_Impl(RoomMemberListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomMemberListViewModel create(RoomMemberListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomMemberListViewModel.Factory> create(
      RoomMemberListViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get; the two static methods differ only in
    // the Provider type they return.
    return InstanceFactory.create(new RoomMemberListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RoomMemberListViewModel.Factory> createFactoryProvider(
      RoomMemberListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomMemberListViewModel_Factory_Impl(delegateFactory));
  }
}
