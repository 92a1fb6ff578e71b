/*
 * Long-click handler that only passes the room's id to the callback, leaving selection state
 * unchanged.
 */
package im.vector.app.features.home.room.list.home

internal class SelectRoomLongClick(
        private val onRoomLongClick: (String) -> Unit,
        private val room: HomeRoomListItemUiModel,
) : () -> Unit {
    override fun invoke() {
        onRoomLongClick(room.roomId)
    }
}
