/*
 * Builds LocationSharingViewModel objects from a view state that the caller supplies at creation
 * time, plus six dependencies drawn from injected providers. The constructor only stores the
 * providers; get pulls a value from each of them and passes everything to newInstance, which calls
 * the view model constructor. The state cannot be injected, so this class has no no-argument get.
 * It is reached through LocationSharingViewModel_Factory_Impl, which exposes get as the Factory
 * interface's create method.
 */
package im.vector.app.features.location;

import im.vector.app.core.utils.PermissionChecker;
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider;
import im.vector.app.features.location.domain.usecase.CompareLocationsUseCase;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Holds the six providers whose types match the view model constructor's parameters after the
 * initial state, in that order.
 */
public final class LocationSharingViewModel_Factory {
  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<LocationPinProvider> locationPinProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<CompareLocationsUseCase> compareLocationsUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public LocationSharingViewModel_Factory(Provider<LocationTracker> locationTrackerProvider,
      Provider<LocationPinProvider> locationPinProvider, Provider<Session> sessionProvider,
      Provider<CompareLocationsUseCase> compareLocationsUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.locationPinProvider = locationPinProvider;
    this.sessionProvider = sessionProvider;
    this.compareLocationsUseCaseProvider = compareLocationsUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * Each call asks every provider once, at call time. A provider that returns a new object per
   * request therefore gives each view model its own copy, while a shared binding gives all of them
   * the same instance.
   */
  public LocationSharingViewModel get(LocationSharingViewState initialState) {
    return newInstance(initialState, locationTrackerProvider.get(), locationPinProvider.get(), sessionProvider.get(), compareLocationsUseCaseProvider.get(), vectorPreferencesProvider.get(), permissionCheckerProvider.get());
  }

  /**
   * Static form of the constructor. It checks nothing, so a null provider only fails later, when
   * get calls it.
   */
  public static LocationSharingViewModel_Factory create(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<LocationPinProvider> locationPinProvider, Provider<Session> sessionProvider,
      Provider<CompareLocationsUseCase> compareLocationsUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new LocationSharingViewModel_Factory(locationTrackerProvider, locationPinProvider, sessionProvider, compareLocationsUseCaseProvider, vectorPreferencesProvider, permissionCheckerProvider);
  }

  /**
   * Builds a view model from ready values with no providers involved, keeping the constructor's
   * argument order with the initial state first.
   */
  public static LocationSharingViewModel newInstance(LocationSharingViewState initialState,
      LocationTracker locationTracker, LocationPinProvider locationPinProvider, Session session,
      CompareLocationsUseCase compareLocationsUseCase, VectorPreferences vectorPreferences,
      PermissionChecker permissionChecker) {
    return new LocationSharingViewModel(initialState, locationTracker, locationPinProvider, session, compareLocationsUseCase, vectorPreferences, permissionChecker);
  }
}
