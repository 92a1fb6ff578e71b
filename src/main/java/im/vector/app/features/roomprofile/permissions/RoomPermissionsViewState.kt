package im.vector.app.features.roomprofile.permissions

import com.airbnb.mvrx.MavericksState

/**
 * The state of a room's permissions screen ([RoomPermissionsViewModel]).
 */
class RoomPermissionsViewState : MavericksState
