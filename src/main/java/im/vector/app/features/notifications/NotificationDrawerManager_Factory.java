/*
 * Creates NotificationDrawerManager objects for Dagger from nine providers, covering the Android
 * Context, display, preferences, the active session source, event processing, rendering,
 * persistence, the FilteredEventDetector and build metadata. The constructor and create() only
 * store the providers, so building the factory touches no dependency. get() reads every provider
 * once, left to right, and passes the values to newInstance, which calls the
 * NotificationDrawerManager constructor in the same order. Each dependency comes from its own
 * provider, so how it is built is decided by whatever is bound to that provider, not by this
 * class.
 */
package im.vector.app.features.notifications;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.core.resources.BuildMeta;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class NotificationDrawerManager_Factory implements Factory<NotificationDrawerManager> {
  /**
   * Which Context this yields is decided by the binding behind the provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationDisplayer> notificationDisplayerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  private final Provider<NotifiableEventProcessor> notifiableEventProcessorProvider;

  private final Provider<NotificationRenderer> notificationRendererProvider;

  private final Provider<NotificationEventPersistence> notificationEventPersistenceProvider;

  /**
   * Supplies the same FilteredEventDetector type that FilteredEventDetector_Factory builds from an
   * ActiveSessionDataSource; the manager also receives its own ActiveSessionDataSource through the
   * provider above.
   */
  private final Provider<FilteredEventDetector> filteredEventDetectorProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public NotificationDrawerManager_Factory(Provider<Context> contextProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<NotifiableEventProcessor> notifiableEventProcessorProvider,
      Provider<NotificationRenderer> notificationRendererProvider,
      Provider<NotificationEventPersistence> notificationEventPersistenceProvider,
      Provider<FilteredEventDetector> filteredEventDetectorProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.notificationDisplayerProvider = notificationDisplayerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.notifiableEventProcessorProvider = notifiableEventProcessorProvider;
    this.notificationRendererProvider = notificationRendererProvider;
    this.notificationEventPersistenceProvider = notificationEventPersistenceProvider;
    this.filteredEventDetectorProvider = filteredEventDetectorProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public NotificationDrawerManager get() {
    // Nine provider reads per call, and each get() builds a new manager; any sharing of one
    // manager across callers depends on the scope of the binding around this factory, not on this
    // code.
    return newInstance(contextProvider.get(), notificationDisplayerProvider.get(), vectorPreferencesProvider.get(), activeSessionDataSourceProvider.get(), notifiableEventProcessorProvider.get(), notificationRendererProvider.get(), notificationEventPersistenceProvider.get(), filteredEventDetectorProvider.get(), buildMetaProvider.get());
  }

  /**
   * Does the same as the constructor, letting callers obtain the factory through a static method.
   */
  public static NotificationDrawerManager_Factory create(Provider<Context> contextProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<NotifiableEventProcessor> notifiableEventProcessorProvider,
      Provider<NotificationRenderer> notificationRendererProvider,
      Provider<NotificationEventPersistence> notificationEventPersistenceProvider,
      Provider<FilteredEventDetector> filteredEventDetectorProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new NotificationDrawerManager_Factory(contextProvider, notificationDisplayerProvider, vectorPreferencesProvider, activeSessionDataSourceProvider, notifiableEventProcessorProvider, notificationRendererProvider, notificationEventPersistenceProvider, filteredEventDetectorProvider, buildMetaProvider);
  }

  /**
   * Static, so a manager can be built from values already in hand without any Provider; the
   * parameter order mirrors the constructor's.
   */
  public static NotificationDrawerManager newInstance(Context context,
      NotificationDisplayer notificationDisplayer, VectorPreferences vectorPreferences,
      ActiveSessionDataSource activeSessionDataSource,
      NotifiableEventProcessor notifiableEventProcessor,
      NotificationRenderer notificationRenderer,
      NotificationEventPersistence notificationEventPersistence,
      FilteredEventDetector filteredEventDetector, BuildMeta buildMeta) {
    return new NotificationDrawerManager(context, notificationDisplayer, vectorPreferences, activeSessionDataSource, notifiableEventProcessor, notificationRenderer, notificationEventPersistence, filteredEventDetector, buildMeta);
  }
}
