/*
 * Fetches presence for each user id in turn, skipping failed lookups, then applies the results on
 * the main dispatcher.
 */
package im.vector.app.features.home.room.list.home

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRoomListFragment.fetchDirectPresence(userIds: List<String>) {
    // Cancellation is rethrown so the coroutine still stops; any other error just omits that user.
    val fetchedPresence = userIds.mapNotNull { userId ->
        runCatching {
            userId to session.presenceService().fetchPresence(userId)
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }
    withContext(Dispatchers.Main) {
        applyFetchedPresence(fetchedPresence)
    }
}
