package im.vector.app.features.location

import im.vector.app.core.platform.VectorViewModelAction

/**
 * What the location sharing screen asks its view model to do.
 */
sealed class LocationSharingAction : VectorViewModelAction {
    /** Sends the device's own location. */
    object CurrentUserLocationSharing : LocationSharingAction()

    /** Sends the place the map shows. */
    data class PinnedLocationSharing(val locationData: LocationData?) : LocationSharingAction()

    /** The map now shows [locationData]. */
    data class LocationTargetChange(val locationData: LocationData) : LocationSharingAction()

    /** Shares the device's live location for [durationMillis]. */
    data class StartLiveLocationSharing(val durationMillis: Long) : LocationSharingAction()
}
