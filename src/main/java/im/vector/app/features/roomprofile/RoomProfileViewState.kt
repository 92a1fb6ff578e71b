package im.vector.app.features.roomprofile

import com.airbnb.mvrx.MavericksState

/**
 * The state of the room profile screen ([RoomProfileViewModel]).
 */
class RoomProfileViewState : MavericksState
