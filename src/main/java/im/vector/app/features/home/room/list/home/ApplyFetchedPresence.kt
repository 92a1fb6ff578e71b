/*
 * Merges fetched presences into the fragment's override map and refreshes the room items only when
 * at least one entry changed.
 */
package im.vector.app.features.home.room.list.home

import org.gallarel.android.sdk.api.session.presence.model.UserPresence

fun HomeRoomListFragment.applyFetchedPresence(fetchedPresence: List<Pair<String, UserPresence>>) {
    // Stores every presence that differs from the stored override
    val changed = fetchedPresence.count { (userId, presence) ->
        if (directPresenceOverrides[userId] != presence) {
            directPresenceOverrides[userId] = presence
            true
        } else {
            false
        }
    }
    // Skips the redraw when every fetched presence matched.
    if (changed == 0) return
    refreshRoomItems()
}
