/*
 * Adapts HomeRoomListViewModel_Factory to the view model's Factory interface, so callers can
 * create a view model from an initial state alone. The two static methods wrap one adapter in a
 * provider that always returns that same adapter.
 */
package im.vector.app.features.home.room.list.home;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HomeRoomListViewModel_Factory_Impl implements HomeRoomListViewModel.Factory {
  private final HomeRoomListViewModel_Factory delegateFactory;

  HomeRoomListViewModel_Factory_Impl(HomeRoomListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeRoomListViewModel create(HomeRoomListViewState initialState) {
    // Delegates each create to the wrapped factory, which builds a new view model.
    return delegateFactory.get(initialState);
  }

  public static Provider<HomeRoomListViewModel.Factory> create(
      HomeRoomListViewModel_Factory delegateFactory) {
    // Both static methods build the same adapter and differ only in the declared provider type
    // they return.
    return InstanceFactory.create(new HomeRoomListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HomeRoomListViewModel.Factory> createFactoryProvider(
      HomeRoomListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeRoomListViewModel_Factory_Impl(delegateFactory));
  }
}
