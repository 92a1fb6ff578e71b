package im.vector.app.features.location

import com.airbnb.mvrx.MavericksState

/**
 * State of the location sharing screen: the room, the device's location and the place the map
 * shows (where the user moved it, else the device's location).
 */
data class LocationSharingViewState(
        val roomId: String,
        val lastKnownUserLocation: LocationData? = null,
        val lastKnownMapLocation: LocationData? = null,
) : MavericksState {

    constructor(args: LocationSharingArgs) : this(roomId = args.roomId)
}
