/*
 * Produces VectorPushHandler objects for Dagger from nine providers that reach into notifications,
 * session state, settings storage, Wi-Fi detection, notification action ids, Android context and
 * build metadata. The factory stores the providers and defers all resolution to get(). get() asks
 * each provider for a value and hands the nine results to newInstance, which is the only place the
 * handler constructor is called. create offers the same construction as the public constructor
 * through a static method.
 */
package im.vector.app.core.pushers;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.network.WifiDetector;
import im.vector.app.core.resources.BuildMeta;
import im.vector.app.features.notifications.NotifiableEventResolver;
import im.vector.app.features.notifications.NotificationActionIds;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.settings.VectorDataStore;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class VectorPushHandler_Factory implements Factory<VectorPushHandler> {
  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<NotifiableEventResolver> notifiableEventResolverProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<VectorDataStore> vectorDataStoreProvider;

  private final Provider<WifiDetector> wifiDetectorProvider;

  private final Provider<NotificationActionIds> actionIdsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * Keeps all nine providers without calling them. The parameter list must stay in the same order
   * as create, the field assignments and the handler constructor, since get() relies on that order
   * when forwarding values.
   */
  public VectorPushHandler_Factory(
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<NotifiableEventResolver> notifiableEventResolverProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorDataStore> vectorDataStoreProvider,
      Provider<WifiDetector> wifiDetectorProvider, Provider<NotificationActionIds> actionIdsProvider,
      Provider<Context> contextProvider, Provider<BuildMeta> buildMetaProvider) {
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.notifiableEventResolverProvider = notifiableEventResolverProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorDataStoreProvider = vectorDataStoreProvider;
    this.wifiDetectorProvider = wifiDetectorProvider;
    this.actionIdsProvider = actionIdsProvider;
    this.contextProvider = contextProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public VectorPushHandler get() {
    // Resolves the providers in constructor order on every call, so the notification drawer
    // manager is requested first and build metadata last. An exception from any provider stops
    // construction before the remaining providers are asked.
    return newInstance(notificationDrawerManagerProvider.get(), notifiableEventResolverProvider.get(), activeSessionHolderProvider.get(), vectorPreferencesProvider.get(), vectorDataStoreProvider.get(), wifiDetectorProvider.get(), actionIdsProvider.get(), contextProvider.get(), buildMetaProvider.get());
  }

  /**
   * Static counterpart of the constructor; it forwards the nine providers unchanged and in the
   * same order.
   */
  public static VectorPushHandler_Factory create(
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<NotifiableEventResolver> notifiableEventResolverProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorDataStore> vectorDataStoreProvider,
      Provider<WifiDetector> wifiDetectorProvider, Provider<NotificationActionIds> actionIdsProvider,
      Provider<Context> contextProvider, Provider<BuildMeta> buildMetaProvider) {
    return new VectorPushHandler_Factory(notificationDrawerManagerProvider, notifiableEventResolverProvider, activeSessionHolderProvider, vectorPreferencesProvider, vectorDataStoreProvider, wifiDetectorProvider, actionIdsProvider, contextProvider, buildMetaProvider);
  }

  /**
   * Builds a handler from ready dependencies, which lets code outside a Dagger graph create one
   * directly. Each call yields a distinct object through new.
   */
  public static VectorPushHandler newInstance(NotificationDrawerManager notificationDrawerManager,
      NotifiableEventResolver notifiableEventResolver,
      ActiveSessionHolder activeSessionHolder, VectorPreferences vectorPreferences,
      VectorDataStore vectorDataStore, WifiDetector wifiDetector,
      NotificationActionIds actionIds, Context context, BuildMeta buildMeta) {
    return new VectorPushHandler(notificationDrawerManager, notifiableEventResolver, activeSessionHolder, vectorPreferences, vectorDataStore, wifiDetector, actionIds, context, buildMeta);
  }
}
