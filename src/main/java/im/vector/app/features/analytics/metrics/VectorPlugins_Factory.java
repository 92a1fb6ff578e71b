/*
 * Assembles VectorPlugins for Dagger from three metric components:
 * SentryDownloadDeviceKeysMetrics, SentrySyncDurationMetrics and SentryCryptoAnalytics. The
 * constructor and the static create only store the providers. get() resolves all three and
 * forwards them by position to newInstance, which calls the VectorPlugins constructor.
 */
package im.vector.app.features.analytics.metrics;

import dagger.internal.Factory;

import im.vector.app.features.analytics.metrics.sentry.SentryCryptoAnalytics;
import im.vector.app.features.analytics.metrics.sentry.SentryDownloadDeviceKeysMetrics;
import im.vector.app.features.analytics.metrics.sentry.SentrySyncDurationMetrics;

import javax.inject.Provider;

public final class VectorPlugins_Factory implements Factory<VectorPlugins> {
  private final Provider<SentryDownloadDeviceKeysMetrics> sentryDownloadDeviceKeysMetricsProvider;

  private final Provider<SentrySyncDurationMetrics> sentrySyncDurationMetricsProvider;

  /**
   * Holds the SentryCryptoAnalytics provider, whose value becomes the third VectorPlugins
   * argument.
   */
  private final Provider<SentryCryptoAnalytics> cryptoMetricPluginProvider;

  public VectorPlugins_Factory(
      Provider<SentryDownloadDeviceKeysMetrics> sentryDownloadDeviceKeysMetricsProvider,
      Provider<SentrySyncDurationMetrics> sentrySyncDurationMetricsProvider,
      Provider<SentryCryptoAnalytics> cryptoMetricPluginProvider) {
    this.sentryDownloadDeviceKeysMetricsProvider = sentryDownloadDeviceKeysMetricsProvider;
    this.sentrySyncDurationMetricsProvider = sentrySyncDurationMetricsProvider;
    this.cryptoMetricPluginProvider = cryptoMetricPluginProvider;
  }

  @Override
  public VectorPlugins get() {
    // Each call asks every provider again, in download-keys, sync-duration, crypto order. So
    // whether VectorPlugins instances share these components is decided by the bindings of the
    // providers.
    return newInstance(sentryDownloadDeviceKeysMetricsProvider.get(), sentrySyncDurationMetricsProvider.get(), cryptoMetricPluginProvider.get());
  }

  public static VectorPlugins_Factory create(
      Provider<SentryDownloadDeviceKeysMetrics> sentryDownloadDeviceKeysMetricsProvider,
      Provider<SentrySyncDurationMetrics> sentrySyncDurationMetricsProvider,
      Provider<SentryCryptoAnalytics> cryptoMetricPluginProvider) {
    return new VectorPlugins_Factory(sentryDownloadDeviceKeysMetricsProvider, sentrySyncDurationMetricsProvider, cryptoMetricPluginProvider);
  }

  /**
   * Usable without providers when the three components already exist; it passes them on with no
   * checks.
   */
  public static VectorPlugins newInstance(
      SentryDownloadDeviceKeysMetrics sentryDownloadDeviceKeysMetrics,
      SentrySyncDurationMetrics sentrySyncDurationMetrics, SentryCryptoAnalytics cryptoMetricPlugin) {
    return new VectorPlugins(sentryDownloadDeviceKeysMetrics, sentrySyncDurationMetrics, cryptoMetricPlugin);
  }
}
