package im.vector.app.features.home

/**
 * The list a room row is shown in; in the [FILTERED] list (a search) the row shows its subtitle
 * in place of its last message.
 */
enum class RoomListDisplayMode {
    ROOMS,
    PEOPLE,
    FILTERED,
}
