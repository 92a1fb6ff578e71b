package im.vector.app.features.crypto.keysrequest

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles the room key requests that the user's other devices send.
 */
@Singleton
class KeyRequestHandler @Inject constructor()
