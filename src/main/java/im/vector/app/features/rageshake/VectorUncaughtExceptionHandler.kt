package im.vector.app.features.rageshake

import javax.inject.Inject

/**
 * The home screen's crash recorder; it holds it, nothing calls it.
 */
class VectorUncaughtExceptionHandler @Inject constructor()
