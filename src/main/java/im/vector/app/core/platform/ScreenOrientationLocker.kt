package im.vector.app.core.platform

import javax.inject.Inject

/**
 * Locks the screen orientation of the screens that need it.
 */
class ScreenOrientationLocker @Inject constructor()
