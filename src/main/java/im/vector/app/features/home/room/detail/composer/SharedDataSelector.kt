/*
 * Returns the room detail state's sharedData and passes null through, so callers must handle the
 * case with no shared data.
 */
package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.home.room.detail.RoomDetailViewState
import im.vector.app.features.share.SharedData

object SharedDataSelector : Function1<RoomDetailViewState, SharedData?> {
    override fun invoke(state: RoomDetailViewState) = state.sharedData
}
