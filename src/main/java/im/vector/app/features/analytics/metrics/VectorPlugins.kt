package im.vector.app.features.analytics.metrics

import im.vector.app.features.analytics.metrics.sentry.SentryCryptoAnalytics
import im.vector.app.features.analytics.metrics.sentry.SentryDownloadDeviceKeysMetrics
import im.vector.app.features.analytics.metrics.sentry.SentrySyncDurationMetrics
import javax.inject.Inject

/**
 * The metric plugins the SDK reports to.
 */
class VectorPlugins @Inject constructor(
        private val sentryDownloadDeviceKeysMetrics: SentryDownloadDeviceKeysMetrics,
        private val sentrySyncDurationMetrics: SentrySyncDurationMetrics,
        private val cryptoMetricPlugin: SentryCryptoAnalytics,
)
