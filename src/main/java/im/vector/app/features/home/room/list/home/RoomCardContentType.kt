/*
 * Gives every room item the same content type, so all cards share one type.
 */
package im.vector.app.features.home.room.list.home

internal object RoomCardContentType : (HomeRoomListItemUiModel) -> Any {
    override fun invoke(it: HomeRoomListItemUiModel): Any = "room_card"
}
