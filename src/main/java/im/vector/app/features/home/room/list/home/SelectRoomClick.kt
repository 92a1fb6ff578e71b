/*
 * Click handler that first records the room as selected in shared state, then passes its id to the
 * click callback.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState

internal class SelectRoomClick(
        private val room: HomeRoomListItemUiModel,
        private val onRoomClick: (String) -> Unit,
        private val selectedRoomIdState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        selectedRoomIdState.value = room.roomId
        onRoomClick(room.roomId)
    }
}
