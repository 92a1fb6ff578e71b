/*
 * Creates HomeRoomListViewModel instances. The initial view state comes from the caller, while the
 * session, space state handler, layout preferences, string and drawable providers and analytics
 * tracker come from injected providers. It does not implement a plain Dagger factory, because get
 * needs the state argument. HomeRoomListViewModel_Factory_Impl exposes it through the view model's
 * Factory interface.
 */
package im.vector.app.features.home.room.list.home;

import im.vector.app.SpaceStateHandler;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.analytics.AnalyticsTracker;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class HomeRoomListViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<HomeLayoutPreferencesStore> preferencesStoreProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public HomeRoomListViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider,
      Provider<StringProvider> stringProvider, Provider<DrawableProvider> drawableProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.stringProvider = stringProvider;
    this.drawableProvider = drawableProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call reads every provider once and builds a new view model seeded with the given state.
   * The state is passed through as is.
   */
  public HomeRoomListViewModel get(HomeRoomListViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), spaceStateHandlerProvider.get(), preferencesStoreProvider.get(), stringProvider.get(), drawableProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Wraps the six providers in a new factory. Nothing is resolved until get is called.
   */
  public static HomeRoomListViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider,
      Provider<StringProvider> stringProvider, Provider<DrawableProvider> drawableProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HomeRoomListViewModel_Factory(sessionProvider, spaceStateHandlerProvider, preferencesStoreProvider, stringProvider, drawableProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the view model constructor directly with ready-made dependencies; the argument order
   * mirrors the constructor.
   */
  public static HomeRoomListViewModel newInstance(HomeRoomListViewState initialState,
      Session session, SpaceStateHandler spaceStateHandler,
      HomeLayoutPreferencesStore preferencesStore, StringProvider stringProvider,
      DrawableProvider drawableProvider, AnalyticsTracker analyticsTracker) {
    return new HomeRoomListViewModel(initialState, session, spaceStateHandler, preferencesStore, stringProvider, drawableProvider, analyticsTracker);
  }
}
