/*
 * Builds SpaceStateHandlerImpl objects for Dagger's dependency graph by holding five Providers,
 * one per constructor dependency, and resolving them only when an instance is requested. create()
 * wraps the providers in a factory, get() pulls a value from each provider and passes them to
 * newInstance(), and newInstance() calls the constructor directly with already-resolved values.
 */
package im.vector.app;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.ui.UiStateRepository;

import javax.inject.Provider;

public final class SpaceStateHandlerImpl_Factory implements Factory<SpaceStateHandlerImpl> {
  /**
   * Each field stores a Provider rather than the dependency itself, so no dependency is resolved
   * when the factory is built.
   */
  private final Provider<ActiveSessionDataSource> sessionDataSourceProvider;

  private final Provider<UiStateRepository> uiStateRepositoryProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public SpaceStateHandlerImpl_Factory(Provider<ActiveSessionDataSource> sessionDataSourceProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public SpaceStateHandlerImpl get() {
    // Every call asks all five providers again and builds a new handler, so two calls return two
    // distinct instances. Any reuse of one instance comes from how the provider values and this
    // factory are scoped elsewhere.
    return newInstance(sessionDataSourceProvider.get(), uiStateRepositoryProvider.get(), activeSessionHolderProvider.get(), analyticsTrackerProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static SpaceStateHandlerImpl_Factory create(Provider<ActiveSessionDataSource> sessionDataSourceProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SpaceStateHandlerImpl_Factory(sessionDataSourceProvider, uiStateRepositoryProvider, activeSessionHolderProvider, analyticsTrackerProvider, vectorPreferencesProvider);
  }

  /**
   * Argument order here must match the SpaceStateHandlerImpl constructor.
   */
  public static SpaceStateHandlerImpl newInstance(ActiveSessionDataSource sessionDataSource,
      UiStateRepository uiStateRepository, ActiveSessionHolder activeSessionHolder,
      AnalyticsTracker analyticsTracker, VectorPreferences vectorPreferences) {
    return new SpaceStateHandlerImpl(sessionDataSource, uiStateRepository, activeSessionHolder, analyticsTracker, vectorPreferences);
  }
}
