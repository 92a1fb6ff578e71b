package im.vector.app.features.home.room.list.home

/**
 * Clicks on ids missing from roomsById are ignored.
 */
internal val HomeRoomListFragment.roomClickHandler: (String) -> Unit
    get() = { roomId ->
        roomsById[roomId]?.let { onRoomClicked(it) }
    }
