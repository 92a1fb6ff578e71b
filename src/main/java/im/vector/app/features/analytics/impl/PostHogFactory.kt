package im.vector.app.features.analytics.impl

import javax.inject.Inject

/**
 * Creates the product-analytics client.
 */
class PostHogFactory @Inject constructor()
