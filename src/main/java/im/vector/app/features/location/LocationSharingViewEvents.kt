package im.vector.app.features.location

import im.vector.app.core.platform.VectorViewEvents

/**
 * One-time events of the location sharing screen.
 */
sealed class LocationSharingViewEvents : VectorViewEvents {
    /** The location was sent; the screen closes. */
    object Close : LocationSharingViewEvents()

    /** There is no location to send. */
    object LocationNotAvailableError : LocationSharingViewEvents()

    /** Starts the service that shares the live location in [roomId] for [durationMillis]. */
    data class StartLiveLocationService(val roomId: String, val durationMillis: Long) : LocationSharingViewEvents()
}
