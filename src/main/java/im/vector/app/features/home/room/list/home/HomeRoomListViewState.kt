package im.vector.app.features.home.room.list.home

import com.airbnb.mvrx.MavericksState
import im.vector.app.core.platform.StateView
import im.vector.app.features.home.room.list.home.header.RoomsHeadersData

/**
 * State of the home room list: the folder header and, when the folder has no rooms, what to show
 * instead.
 */
data class HomeRoomListViewState(
        val headersData: RoomsHeadersData = RoomsHeadersData(),
        val emptyState: StateView.State.Empty? = null,
) : MavericksState
