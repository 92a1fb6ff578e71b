package im.vector.app.features.rageshake

import javax.inject.Inject

/**
 * The activities' shake-to-report detector; they hold it, nothing calls it.
 */
class RageShake @Inject constructor()
