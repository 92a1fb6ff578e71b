/*
 * Fills the two injectable fields of a RoomPollDetailFragment, viewNavigator and
 * roomPollDetailController, from providers held by this injector. injectMembers resolves the
 * navigator first and the controller second, and gives each assignment to a static helper that can
 * also be called with an object already built. Because the fields are written directly, they must
 * be visible from this package, and they stay unset until injectMembers runs on the fragment.
 */
package im.vector.app.features.roomprofile.polls.detail.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPollDetailFragment_MembersInjector implements MembersInjector<RoomPollDetailFragment> {
  private final Provider<RoomPollDetailNavigator> viewNavigatorProvider;

  private final Provider<RoomPollDetailController> roomPollDetailControllerProvider;

  public RoomPollDetailFragment_MembersInjector(
      Provider<RoomPollDetailNavigator> viewNavigatorProvider,
      Provider<RoomPollDetailController> roomPollDetailControllerProvider) {
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.roomPollDetailControllerProvider = roomPollDetailControllerProvider;
  }

  public static MembersInjector<RoomPollDetailFragment> create(
      Provider<RoomPollDetailNavigator> viewNavigatorProvider,
      Provider<RoomPollDetailController> roomPollDetailControllerProvider) {
    return new RoomPollDetailFragment_MembersInjector(viewNavigatorProvider, roomPollDetailControllerProvider);
  }

  @Override
  public void injectMembers(RoomPollDetailFragment instance) {
    // Values are resolved on every call, so injecting the same fragment twice can replace both
    // fields with different objects, depending on what the providers return.
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectRoomPollDetailController(instance, roomPollDetailControllerProvider.get());
  }

  public static void injectViewNavigator(RoomPollDetailFragment instance,
      RoomPollDetailNavigator viewNavigator) {
    // A plain field write with no null check, so passing null leaves the fragment with a null
    // navigator.
    instance.viewNavigator = viewNavigator;
  }

  public static void injectRoomPollDetailController(RoomPollDetailFragment instance,
      RoomPollDetailController roomPollDetailController) {
    instance.roomPollDetailController = roomPollDetailController;
  }
}
