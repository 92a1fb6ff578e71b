/*
 * Creates LocationPreviewViewModel objects that need a caller-supplied LocationPreviewViewState as
 * well as four dependencies resolved through Providers. The class implements no Dagger interface.
 * LocationPreviewViewModel_Factory_Impl wraps it and forwards the state through get(initialState).
 * Each get call builds a new view model.
 */
package im.vector.app.features.location.preview;

import im.vector.app.core.utils.PermissionChecker;
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider;
import im.vector.app.features.location.LocationTracker;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class LocationPreviewViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<LocationPinProvider> locationPinProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public LocationPreviewViewModel_Factory(Provider<Session> sessionProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.sessionProvider = sessionProvider;
    this.locationPinProvider = locationPinProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * The initial state comes from the caller and is passed through unchanged as the first
   * constructor argument. Only the other four arguments come from the stored providers, read in
   * declaration order.
   */
  public LocationPreviewViewModel get(LocationPreviewViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), locationPinProvider.get(), locationTrackerProvider.get(), permissionCheckerProvider.get());
  }

  public static LocationPreviewViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new LocationPreviewViewModel_Factory(sessionProvider, locationPinProvider, locationTrackerProvider, permissionCheckerProvider);
  }

  /**
   * A static entry point that needs no providers. Its argument order matches the
   * LocationPreviewViewModel constructor, so reordering that constructor means changing this call
   * too.
   */
  public static LocationPreviewViewModel newInstance(LocationPreviewViewState initialState,
      Session session, LocationPinProvider locationPinProvider,
      LocationTracker locationTracker, PermissionChecker permissionChecker) {
    return new LocationPreviewViewModel(initialState, session, locationPinProvider, locationTracker, permissionChecker);
  }
}
