/*
 * Builds HomeFilteredRoomsController for Dagger from three dependency providers held by the
 * factory. create wraps the providers. get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor.
 */
package im.vector.app.features.home.room.list.home;

import dagger.internal.Factory;

import im.vector.app.features.home.room.list.RoomSummaryItemFactory;
import im.vector.app.features.settings.FontScalePreferences;

import javax.inject.Provider;

public final class HomeFilteredRoomsController_Factory implements Factory<HomeFilteredRoomsController> {
  private final Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  private final Provider<RoomSummaryRoomListDiffCallback> roomSummaryRoomListDiffCallbackProvider;

  public HomeFilteredRoomsController_Factory(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<RoomSummaryRoomListDiffCallback> roomSummaryRoomListDiffCallbackProvider) {
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    this.roomSummaryRoomListDiffCallbackProvider = roomSummaryRoomListDiffCallbackProvider;
  }

  @Override
  public HomeFilteredRoomsController get() {
    // Each call builds a new controller and calls every provider once. Whether the dependencies
    // are shared between controllers depends on how those providers are scoped.
    return newInstance(roomSummaryItemFactoryProvider.get(), fontScalePreferencesProvider.get(), roomSummaryRoomListDiffCallbackProvider.get());
  }

  public static HomeFilteredRoomsController_Factory create(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<RoomSummaryRoomListDiffCallback> roomSummaryRoomListDiffCallbackProvider) {
    return new HomeFilteredRoomsController_Factory(roomSummaryItemFactoryProvider, fontScalePreferencesProvider, roomSummaryRoomListDiffCallbackProvider);
  }

  public static HomeFilteredRoomsController newInstance(RoomSummaryItemFactory roomSummaryItemFactory,
      FontScalePreferences fontScalePreferences,
      RoomSummaryRoomListDiffCallback roomSummaryRoomListDiffCallback) {
    // Lets callers that already hold the dependencies build a controller without going through
    // providers.
    return new HomeFilteredRoomsController(roomSummaryItemFactory, fontScalePreferences, roomSummaryRoomListDiffCallback);
  }
}
