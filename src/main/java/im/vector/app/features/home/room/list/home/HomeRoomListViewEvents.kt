/*
 * One-off events the home room list sends to its view: a room selection, or a loading, failure or
 * done state for a running action.
 */
package im.vector.app.features.home.room.list.home

import im.vector.app.core.platform.VectorViewEvents
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

sealed class HomeRoomListViewEvents : VectorViewEvents {

        /**
         * The flag defaults to false, so callers that omit it emit a plain selection.
         */
        data class SelectRoom(val roomSummary: RoomSummary,
                val isInviteAlreadyAccepted:Boolean = false): HomeRoomListViewEvents()

        data class Loading(val message: CharSequence? = null) : HomeRoomListViewEvents()
        data class Failure(val throwable: Throwable) : HomeRoomListViewEvents()
        object Done : HomeRoomListViewEvents()
}
