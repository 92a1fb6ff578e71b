package im.vector.app.features.session

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Listens to the global events of the active session.
 */
@Singleton
class SessionListener @Inject constructor()
