package im.vector.app.features.roomprofile.polls

import com.airbnb.mvrx.MavericksState

/**
 * The state of a room's poll history ([RoomPollsViewModel]).
 */
class RoomPollsViewState : MavericksState
