/*
 * Adapts a RoomBannedMemberListViewModel_Factory to the RoomBannedMemberListViewModel.Factory
 * interface, so a caller who supplies only the initial view state gets a view model whose other
 * dependencies the wrapped factory resolves. The static methods put one adapter inside an
 * InstanceFactory, a provider that hands back that same adapter on every get.
 */
package im.vector.app.features.roomprofile.banned;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomBannedMemberListViewModel_Factory_Impl implements RoomBannedMemberListViewModel.Factory {
  private final RoomBannedMemberListViewModel_Factory delegateFactory;

  RoomBannedMemberListViewModel_Factory_Impl(RoomBannedMemberListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomBannedMemberListViewModel create(RoomBannedMemberListViewState initialState) {
    // Only the state is passed on here; any other dependency is resolved inside the delegate's
    // get.
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomBannedMemberListViewModel.Factory> create(
      RoomBannedMemberListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomBannedMemberListViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same kind of adapter as the method above; the two differ only in whether the
   * returned Provider is the javax.inject type or Dagger's own.
   */
  public static dagger.internal.Provider<RoomBannedMemberListViewModel.Factory> createFactoryProvider(
      RoomBannedMemberListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomBannedMemberListViewModel_Factory_Impl(delegateFactory));
  }
}
