/*
 * Sets the six dependency fields of a LocationSharingAndroidService after the service object
 * already exists, which suits a service that the Android system instantiates itself. injectMembers
 * reads one value from each stored Provider and hands it to a static setter that writes the
 * matching field directly. Each static setter can also be called alone to set a single field.
 * Because the setters assign the fields from another class, those fields cannot be private in the
 * service.
 */
package im.vector.app.features.location.live.tracking;

import dagger.MembersInjector;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.utils.PermissionChecker;
import im.vector.app.features.location.LocationTracker;
import im.vector.app.features.location.live.GetLiveLocationShareSummaryUseCase;
import im.vector.app.features.redaction.CheckIfEventIsRedactedUseCase;

import javax.inject.Provider;

public final class LocationSharingAndroidService_MembersInjector implements MembersInjector<LocationSharingAndroidService> {
  /**
   * Each field holds a Provider, not the dependency itself, so every injectMembers call asks for a
   * value again.
   */
  private final Provider<LiveLocationNotificationBuilder> liveLocationNotificationBuilderProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<GetLiveLocationShareSummaryUseCase> getLiveLocationShareSummaryUseCaseProvider;

  private final Provider<CheckIfEventIsRedactedUseCase> checkIfEventIsRedactedUseCaseProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public LocationSharingAndroidService_MembersInjector(
      Provider<LiveLocationNotificationBuilder> liveLocationNotificationBuilderProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetLiveLocationShareSummaryUseCase> getLiveLocationShareSummaryUseCaseProvider,
      Provider<CheckIfEventIsRedactedUseCase> checkIfEventIsRedactedUseCaseProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.liveLocationNotificationBuilderProvider = liveLocationNotificationBuilderProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getLiveLocationShareSummaryUseCaseProvider = getLiveLocationShareSummaryUseCaseProvider;
    this.checkIfEventIsRedactedUseCaseProvider = checkIfEventIsRedactedUseCaseProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * the static setters.
   */
  public static MembersInjector<LocationSharingAndroidService> create(
      Provider<LiveLocationNotificationBuilder> liveLocationNotificationBuilderProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetLiveLocationShareSummaryUseCase> getLiveLocationShareSummaryUseCaseProvider,
      Provider<CheckIfEventIsRedactedUseCase> checkIfEventIsRedactedUseCaseProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new LocationSharingAndroidService_MembersInjector(liveLocationNotificationBuilderProvider, locationTrackerProvider, activeSessionHolderProvider, getLiveLocationShareSummaryUseCaseProvider, checkIfEventIsRedactedUseCaseProvider, permissionCheckerProvider);
  }

  /**
   * Writes the fields in a fixed order with one Provider.get() each. If a later provider throws,
   * the earlier fields are already set on the instance. Calling this twice on the same service
   * requests new values and overwrites every field.
   */
  @Override
  public void injectMembers(LocationSharingAndroidService instance) {
    injectLiveLocationNotificationBuilder(instance, liveLocationNotificationBuilderProvider.get());
    injectLocationTracker(instance, locationTrackerProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectGetLiveLocationShareSummaryUseCase(instance, getLiveLocationShareSummaryUseCaseProvider.get());
    injectCheckIfEventIsRedactedUseCase(instance, checkIfEventIsRedactedUseCaseProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Each static inject method writes one field with no null check, so passing null leaves that
   * service field null.
   */
  public static void injectLiveLocationNotificationBuilder(LocationSharingAndroidService instance,
      LiveLocationNotificationBuilder liveLocationNotificationBuilder) {
    instance.liveLocationNotificationBuilder = liveLocationNotificationBuilder;
  }

  public static void injectLocationTracker(LocationSharingAndroidService instance,
      LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }

  public static void injectActiveSessionHolder(LocationSharingAndroidService instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectGetLiveLocationShareSummaryUseCase(
      LocationSharingAndroidService instance,
      GetLiveLocationShareSummaryUseCase getLiveLocationShareSummaryUseCase) {
    instance.getLiveLocationShareSummaryUseCase = getLiveLocationShareSummaryUseCase;
  }

  public static void injectCheckIfEventIsRedactedUseCase(LocationSharingAndroidService instance,
      CheckIfEventIsRedactedUseCase checkIfEventIsRedactedUseCase) {
    instance.checkIfEventIsRedactedUseCase = checkIfEventIsRedactedUseCase;
  }

  /**
   * Like the other setters, this can be used alone to replace just this field without asking any
   * Provider.
   */
  public static void injectPermissionChecker(LocationSharingAndroidService instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
