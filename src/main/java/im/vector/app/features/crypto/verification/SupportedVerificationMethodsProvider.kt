package im.vector.app.features.crypto.verification

import javax.inject.Inject

/**
 * Tells which ways of verifying a session the app offers; the session's server has no
 * verification, so only factories take it so far.
 */
class SupportedVerificationMethodsProvider @Inject constructor()
