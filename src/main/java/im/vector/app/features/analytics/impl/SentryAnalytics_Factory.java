/*
 * Supplies SentryAnalytics objects to Dagger by combining an Android Context with the
 * AnalyticsConfig. get() resolves both providers on each call and hands them to newInstance, which
 * calls the SentryAnalytics constructor.
 */
package im.vector.app.features.analytics.impl;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.analytics.AnalyticsConfig;

import javax.inject.Provider;

public final class SentryAnalytics_Factory implements Factory<SentryAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  public SentryAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider) {
    this.contextProvider = contextProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  @Override
  public SentryAnalytics get() {
    return newInstance(contextProvider.get(), analyticsConfigProvider.get());
  }

  /**
   * No provider is touched here, so creating the factory never builds a Context or a config. That
   * happens only in get().
   */
  public static SentryAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider) {
    return new SentryAnalytics_Factory(contextProvider, analyticsConfigProvider);
  }

  public static SentryAnalytics newInstance(Context context, AnalyticsConfig analyticsConfig) {
    return new SentryAnalytics(context, analyticsConfig);
  }
}
