package im.vector.app.features.analytics

import javax.inject.Inject

/**
 * Where analytics events go and whether they may be sent at all.
 */
class AnalyticsConfig @Inject constructor()
