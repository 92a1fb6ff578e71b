package im.vector.app.features.home

import javax.inject.Inject

/**
 * Offers nightly builds their updates; release builds have none.
 */
class NightlyProxy @Inject constructor()
