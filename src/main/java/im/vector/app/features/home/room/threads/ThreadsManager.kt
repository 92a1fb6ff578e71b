package im.vector.app.features.home.room.threads

import javax.inject.Inject

/**
 * Opens and follows the threads of a room.
 */
class ThreadsManager @Inject constructor()
