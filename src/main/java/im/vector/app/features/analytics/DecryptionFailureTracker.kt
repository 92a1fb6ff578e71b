package im.vector.app.features.analytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks events that could not be decrypted; so far only the constructor its injectors need.
 */
@Singleton
class DecryptionFailureTracker @Inject constructor()
