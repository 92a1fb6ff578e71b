package im.vector.app.features.auth

import javax.inject.Inject

/**
 * Keeps an authentication the server asked for while the user confirms it again; the session's
 * server asks for none yet, so only factories take it.
 */
class PendingAuthHandler @Inject constructor()
