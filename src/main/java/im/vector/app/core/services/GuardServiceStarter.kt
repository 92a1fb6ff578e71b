package im.vector.app.core.services

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts the service that keeps the app alive for background sync when the user asks for it.
 */
@Singleton
class GuardServiceStarter @Inject constructor()
