/*
 * Routes room clicks by id; the fragment property looks the id up in roomsById and calls
 * onRoomClicked only when found.
 */
package im.vector.app.features.home.room.list.home

private class RoomClickHandler(private val onRoomClick: (String) -> Unit) : (String) -> Unit {
    override fun invoke(roomId: String) { onRoomClick(roomId) }
}

internal val HomeRoomListFragment.roomClickHandler: (String) -> Unit
    get() = { roomId ->
        roomsById[roomId]?.let { onRoomClicked(it) }
    }
