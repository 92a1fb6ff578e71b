package im.vector.app.features.home.room.list.home;

/**
 * The component implements this to fill the injected fields of an existing HomeRoomListFragment.
 */
public interface HomeRoomListFragment_GeneratedInjector {
  void injectHomeRoomListFragment(HomeRoomListFragment homeRoomListFragment);
}
