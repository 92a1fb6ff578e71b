/*
 * Builds DefaultVectorAnalytics for Dagger from six providers: a PostHogFactory, a
 * SentryAnalytics, the AnalyticsConfig, the AnalyticsStore, a LateInitUserPropertiesFactory and a
 * CoroutineScope. The providers are stored once at construction. Each get() pulls a value from
 * every provider and passes them to newInstance, which can also be called directly when the
 * dependencies are already at hand.
 */
package im.vector.app.features.analytics.impl;

import dagger.internal.Factory;

import im.vector.app.features.analytics.AnalyticsConfig;
import im.vector.app.features.analytics.store.AnalyticsStore;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultVectorAnalytics_Factory implements Factory<DefaultVectorAnalytics> {
  private final Provider<PostHogFactory> postHogFactoryProvider;

  private final Provider<SentryAnalytics> sentryAnalyticsProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<LateInitUserPropertiesFactory> lateInitUserPropertiesFactoryProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public DefaultVectorAnalytics_Factory(Provider<PostHogFactory> postHogFactoryProvider,
      Provider<SentryAnalytics> sentryAnalyticsProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<LateInitUserPropertiesFactory> lateInitUserPropertiesFactoryProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.postHogFactoryProvider = postHogFactoryProvider;
    this.sentryAnalyticsProvider = sentryAnalyticsProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.lateInitUserPropertiesFactoryProvider = lateInitUserPropertiesFactoryProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public DefaultVectorAnalytics get() {
    // The providers are read in constructor-parameter order on each call. Whether the six values
    // are new or shared objects depends on how each provider is bound, not on this class.
    return newInstance(postHogFactoryProvider.get(), sentryAnalyticsProvider.get(), analyticsConfigProvider.get(), analyticsStoreProvider.get(), lateInitUserPropertiesFactoryProvider.get(), globalScopeProvider.get());
  }

  /**
   * Works the same as the public constructor: it keeps the provider references without calling any
   * of them, so no dependency is created until get() runs.
   */
  public static DefaultVectorAnalytics_Factory create(
      Provider<PostHogFactory> postHogFactoryProvider,
      Provider<SentryAnalytics> sentryAnalyticsProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<LateInitUserPropertiesFactory> lateInitUserPropertiesFactoryProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new DefaultVectorAnalytics_Factory(postHogFactoryProvider, sentryAnalyticsProvider, analyticsConfigProvider, analyticsStoreProvider, lateInitUserPropertiesFactoryProvider, globalScopeProvider);
  }

  /**
   * Calls the DefaultVectorAnalytics constructor with no checks of its own, so a null argument is
   * passed on unchanged.
   */
  public static DefaultVectorAnalytics newInstance(PostHogFactory postHogFactory,
      SentryAnalytics sentryAnalytics, AnalyticsConfig analyticsConfig,
      AnalyticsStore analyticsStore,
      LateInitUserPropertiesFactory lateInitUserPropertiesFactory, CoroutineScope globalScope) {
    return new DefaultVectorAnalytics(postHogFactory, sentryAnalytics, analyticsConfig, analyticsStore, lateInitUserPropertiesFactory, globalScope);
  }
}
