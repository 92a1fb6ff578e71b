/*
 * Supplies LocationTracker objects as a Dagger Factory from four injected providers: an Android
 * Context, the active session holder, build metadata and a permission checker. get reads each
 * provider and passes the values to newInstance, which calls the LocationTracker constructor.
 * Whether the app keeps one tracker or many depends on how this factory is bound, not on this
 * class.
 */
package im.vector.app.features.location;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.BuildMeta;
import im.vector.app.core.utils.PermissionChecker;

import javax.inject.Provider;

public final class LocationTracker_Factory implements Factory<LocationTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public LocationTracker_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * Each call builds a new LocationTracker and reads all four providers again, so any caching has
   * to happen in the binding that wraps this factory.
   */
  @Override
  public LocationTracker get() {
    return newInstance(contextProvider.get(), activeSessionHolderProvider.get(), buildMetaProvider.get(), permissionCheckerProvider.get());
  }

  public static LocationTracker_Factory create(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new LocationTracker_Factory(contextProvider, activeSessionHolderProvider, buildMetaProvider, permissionCheckerProvider);
  }

  /**
   * Lets a caller construct a tracker directly from ready values, in the same argument order the
   * constructor expects.
   */
  public static LocationTracker newInstance(Context context, ActiveSessionHolder activeSessionHolder,
      BuildMeta buildMeta, PermissionChecker permissionChecker) {
    return new LocationTracker(context, activeSessionHolder, buildMeta, permissionChecker);
  }
}
