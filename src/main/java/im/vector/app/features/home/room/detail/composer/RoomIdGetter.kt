package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.home.room.detail.RoomDetailViewState

/** Corresponds to `(RoomDetailViewState) -> String` used to extract the room ID. */
private object RoomIdGetter : (RoomDetailViewState) -> String {
    /**
     * Returns the room ID straight from the state, with no lookup.
     */
    override fun invoke(state: RoomDetailViewState): String {
        return state.roomId
    }
}
