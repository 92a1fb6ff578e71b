package im.vector.app.features.analytics.store

import javax.inject.Inject

/**
 * Keeps the user's analytics consent and the analytics id.
 */
class AnalyticsStore @Inject constructor()
