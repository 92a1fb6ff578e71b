package im.vector.app.features.roomprofile.banned

import com.airbnb.mvrx.MavericksState

/**
 * The state of the list of a room's banned members ([RoomBannedMemberListViewModel]).
 */
class RoomBannedMemberListViewState : MavericksState
