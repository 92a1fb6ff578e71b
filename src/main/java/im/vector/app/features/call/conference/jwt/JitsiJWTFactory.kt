package im.vector.app.features.call.conference.jwt

import javax.inject.Inject

/**
 * Signs the tokens that open a conference on a server that asks for one.
 */
class JitsiJWTFactory @Inject constructor()
