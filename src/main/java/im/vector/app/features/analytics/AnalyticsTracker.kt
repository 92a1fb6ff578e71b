package im.vector.app.features.analytics

import javax.inject.Inject

/**
 * The analytics sink that screens and view models hold; nothing is captured yet.
 */
class AnalyticsTracker @Inject constructor()
