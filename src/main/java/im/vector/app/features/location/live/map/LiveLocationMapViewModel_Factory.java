/*
 * Builds LiveLocationMapViewModel objects from a caller-supplied initial view state plus six
 * injected dependencies. These are the session, the use case that lists users' live locations, the
 * location sharing service connection, the use case that stops a live share, the location tracker
 * and the permission checker. get resolves each provider and forwards the values through
 * newInstance to the view model constructor. Because the state is passed at call time, this class
 * is used through LiveLocationMapViewModel_Factory_Impl rather than as a plain provider.
 */
package im.vector.app.features.location.live.map;

import im.vector.app.core.utils.PermissionChecker;
import im.vector.app.features.location.LocationTracker;
import im.vector.app.features.location.live.StopLiveLocationShareUseCase;
import im.vector.app.features.location.live.tracking.LocationSharingServiceConnection;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * The six fields match the view model constructor's parameters after the initial state, in order.
 * Adding a constructor dependency means adding a field, a constructor argument and matching
 * arguments in create, get and newInstance.
 */
public final class LiveLocationMapViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<GetListOfUserLiveLocationUseCase> getListOfUserLiveLocationUseCaseProvider;

  private final Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider;

  private final Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public LiveLocationMapViewModel_Factory(Provider<Session> sessionProvider,
      Provider<GetListOfUserLiveLocationUseCase> getListOfUserLiveLocationUseCaseProvider,
      Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
      Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.sessionProvider = sessionProvider;
    this.getListOfUserLiveLocationUseCaseProvider = getListOfUserLiveLocationUseCaseProvider;
    this.locationSharingServiceConnectionProvider = locationSharingServiceConnectionProvider;
    this.stopLiveLocationShareUseCaseProvider = stopLiveLocationShareUseCaseProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * Each call reads all six providers afresh. Two view models built here share a dependency only
   * if its provider returns the same object each time.
   */
  public LiveLocationMapViewModel get(LiveLocationMapViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), getListOfUserLiveLocationUseCaseProvider.get(), locationSharingServiceConnectionProvider.get(), stopLiveLocationShareUseCaseProvider.get(), locationTrackerProvider.get(), permissionCheckerProvider.get());
  }

  /**
   * Static form of the constructor, with no checks on the providers passed in.
   */
  public static LiveLocationMapViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<GetListOfUserLiveLocationUseCase> getListOfUserLiveLocationUseCaseProvider,
      Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
      Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new LiveLocationMapViewModel_Factory(sessionProvider, getListOfUserLiveLocationUseCaseProvider, locationSharingServiceConnectionProvider, stopLiveLocationShareUseCaseProvider, locationTrackerProvider, permissionCheckerProvider);
  }

  /**
   * Passes the state and the six resolved values straight to the constructor, so a caller with
   * ready objects can skip the providers.
   */
  public static LiveLocationMapViewModel newInstance(LiveLocationMapViewState initialState,
      Session session, GetListOfUserLiveLocationUseCase getListOfUserLiveLocationUseCase,
      LocationSharingServiceConnection locationSharingServiceConnection,
      StopLiveLocationShareUseCase stopLiveLocationShareUseCase, LocationTracker locationTracker,
      PermissionChecker permissionChecker) {
    return new LiveLocationMapViewModel(initialState, session, getListOfUserLiveLocationUseCase, locationSharingServiceConnection, stopLiveLocationShareUseCase, locationTracker, permissionChecker);
  }
}
