package im.vector.app.features.analytics.metrics.sentry

import javax.inject.Inject

/**
 * Reports crypto failures.
 */
class SentryCryptoAnalytics @Inject constructor()
