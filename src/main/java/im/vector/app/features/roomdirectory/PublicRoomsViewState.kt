package im.vector.app.features.roomdirectory

import com.airbnb.mvrx.MavericksState

/**
 * The state of [RoomDirectoryViewModel].
 */
class PublicRoomsViewState : MavericksState
