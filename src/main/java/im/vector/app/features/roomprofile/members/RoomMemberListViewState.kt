package im.vector.app.features.roomprofile.members

import com.airbnb.mvrx.MavericksState

/**
 * The state of a room's member list ([RoomMemberListViewModel]).
 */
class RoomMemberListViewState : MavericksState
