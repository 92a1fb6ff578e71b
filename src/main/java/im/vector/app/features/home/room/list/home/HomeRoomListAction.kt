/*
 * Lists the user actions the home room list view model handles: opening a room, changing its
 * notification setting, toggling a tag, leaving, switching folder and removing local rooms. Each
 * subclass is one branch of the view model's handle.
 */
package im.vector.app.features.home.room.list.home

import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState

sealed class HomeRoomListAction : VectorViewModelAction {
    data class SelectRoom(val roomSummary: RoomSummary) : HomeRoomListAction()
    data class ChangeRoomNotificationState(val roomId: String, val roomNotificationState: RoomNotificationState) : HomeRoomListAction()
    data class ToggleTag(val roomId: String, val tag: String) : HomeRoomListAction()
    data class LeaveRoom(val roomId: String) : HomeRoomListAction()
    data class ChangeRoomFilter(val filter: HomeRoomFilter) : HomeRoomListAction()
    object DeleteAllLocalRoom : HomeRoomListAction()
}
