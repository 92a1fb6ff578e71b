package im.vector.app.features.invite

import com.airbnb.mvrx.MavericksState

/**
 * State of [InviteUsersToRoomViewModel]: the room people are invited to.
 */
data class InviteUsersToRoomViewState(
        val roomId: String = "",
) : MavericksState
