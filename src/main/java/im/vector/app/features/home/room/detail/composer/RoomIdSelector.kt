/*
 * A file-private function object that reads the room id from a room detail view state.
 */
package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.home.room.detail.RoomDetailViewState

private object RoomIdSelector : Function1<RoomDetailViewState, String> {
    override fun invoke(state: RoomDetailViewState) = state.roomId
}
