package im.vector.app.features.pin

import javax.inject.Inject

/**
 * The activities' PIN lock; they hold it, nothing calls it.
 */
class PinLocker @Inject constructor()
