package im.vector.app.features.analytics.metrics.sentry

import javax.inject.Inject

/**
 * Measures how long downloading device keys takes.
 */
class SentryDownloadDeviceKeysMetrics @Inject constructor()
