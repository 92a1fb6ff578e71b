package im.vector.app.features.analytics.metrics.sentry

import javax.inject.Inject

/**
 * Measures how long a sync takes.
 */
class SentrySyncDurationMetrics @Inject constructor()
