package im.vector.app.features.location.live.map

import com.airbnb.mvrx.MavericksState

/**
 * State of the live map: the room and its users sharing their live location.
 */
data class LiveLocationMapViewState(
        val roomId: String,
        val userLocations: List<UserLiveLocationViewState> = emptyList(),
) : MavericksState {

    constructor(args: LiveLocationMapViewArgs) : this(roomId = args.roomId)
}
