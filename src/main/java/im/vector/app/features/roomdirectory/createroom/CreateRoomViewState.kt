package im.vector.app.features.roomdirectory.createroom

import com.airbnb.mvrx.MavericksState

/**
 * The state of [CreateRoomViewModel].
 */
class CreateRoomViewState : MavericksState
