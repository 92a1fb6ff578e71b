package im.vector.app.features.settings

import javax.inject.Inject

/**
 * Small values the app keeps between runs.
 */
class VectorDataStore @Inject constructor()
