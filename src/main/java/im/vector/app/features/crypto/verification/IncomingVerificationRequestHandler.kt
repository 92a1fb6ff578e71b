package im.vector.app.features.crypto.verification

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles the verification requests that other devices send to this one.
 */
@Singleton
class IncomingVerificationRequestHandler @Inject constructor()
