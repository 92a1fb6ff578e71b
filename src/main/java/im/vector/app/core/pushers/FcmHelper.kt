package im.vector.app.core.pushers

import javax.inject.Inject

/**
 * The device's platform push service (the build without it has no token to give).
 */
class FcmHelper @Inject constructor()
