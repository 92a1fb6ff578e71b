package im.vector.app.features.home.room.list.home

// A user's presence is refetched at most once every 30 seconds
fun HomeRoomListFragment.presenceRefreshDue(now: Long): (String) -> Boolean = { userId ->
    now - (directPresenceRefreshAtByUser[userId] ?: 0L) >= 30_000L
}
