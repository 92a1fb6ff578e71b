package im.vector.app.features

import javax.inject.Inject

/**
 * Overrides of the app's features and settings for debugging builds.
 */
class VectorOverrides @Inject constructor()
