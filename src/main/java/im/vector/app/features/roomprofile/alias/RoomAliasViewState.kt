package im.vector.app.features.roomprofile.alias

import com.airbnb.mvrx.MavericksState

/**
 * The state of the room address settings screen ([RoomAliasViewModel]).
 */
class RoomAliasViewState : MavericksState
