/*
 * Builds RoomSummaryPagedControllerFactory for Dagger from two providers, one for the item factory
 * and one for the font scale preferences. Each call to get resolves both providers again before
 * constructing. create wraps providers into this factory, and newInstance constructs directly from
 * values that are already resolved.
 */
package im.vector.app.features.home.room.list;

import dagger.internal.Factory;

import im.vector.app.features.settings.FontScalePreferences;

import javax.inject.Provider;

public final class RoomSummaryPagedControllerFactory_Factory implements Factory<RoomSummaryPagedControllerFactory> {
  private final Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  public RoomSummaryPagedControllerFactory_Factory(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider) {
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
  }

  @Override
  public RoomSummaryPagedControllerFactory get() {
    // The providers are resolved in constructor-argument order. Whether the returned objects are
    // shared or new depends on how each provider is scoped.
    return newInstance(roomSummaryItemFactoryProvider.get(), fontScalePreferencesProvider.get());
  }

  public static RoomSummaryPagedControllerFactory_Factory create(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider) {
    return new RoomSummaryPagedControllerFactory_Factory(roomSummaryItemFactoryProvider, fontScalePreferencesProvider);
  }

  public static RoomSummaryPagedControllerFactory newInstance(RoomSummaryItemFactory roomSummaryItemFactory,
      FontScalePreferences fontScalePreferences) {
    return new RoomSummaryPagedControllerFactory(roomSummaryItemFactory, fontScalePreferences);
  }
}
