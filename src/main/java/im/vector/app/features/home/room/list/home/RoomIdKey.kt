/*
 * Keys a room list item by its room id.
 */
package im.vector.app.features.home.room.list.home

internal object RoomIdKey : (HomeRoomListItemUiModel) -> Any {
    override fun invoke(room: HomeRoomListItemUiModel): Any = room.roomId
}
