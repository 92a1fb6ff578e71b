/*
 * Turns the screen's actions into state changes or requests. Map moves update the map place, a
 * send builds a location message for the room, and live sharing checks the fine-location
 * permission and asks the screen to start the service. The state carries two places: the device's
 * last known location, read when the view model is built, and the map's place. Sends use one or
 * the other, and each send or live-sharing request reports back through view events.
 */
package im.vector.app.features.location

import android.Manifest
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.utils.PermissionChecker
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider
import im.vector.app.features.location.domain.usecase.CompareLocationsUseCase
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.message.MessageType

/**
 * The location sharing screen's view model: finds the device's location and sends the chosen
 * place to the room as a location message.
 */
class LocationSharingViewModel @AssistedInject constructor(
        @Assisted private val initialState: LocationSharingViewState,
        private val locationTracker: LocationTracker,
        private val locationPinProvider: LocationPinProvider,
        private val session: Session,
        private val compareLocationsUseCase: CompareLocationsUseCase,
        private val vectorPreferences: VectorPreferences,
        private val permissionChecker: PermissionChecker,
) : VectorViewModel<LocationSharingViewState, LocationSharingAction, LocationSharingViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LocationSharingViewModel, LocationSharingViewState> {
        override fun create(initialState: LocationSharingViewState): LocationSharingViewModel
    }

    /**
     * The companion is the factory that Mavericks' fragmentViewModel looks up; it hands the work
     * to HiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<LocationSharingViewModel, LocationSharingViewState> by HiltMavericksViewModelFactory(
            LocationSharingViewModel::class.java
    )

    init {
        /**
         * Read once, and it may be null; nothing in this class refreshes the device's location
         * later.
         */
        val location = locationTracker.getLastKnownLocation()
        /**
         * A map place already in the initial state is kept; only a missing one starts at the
         * device's location.
         */
        setState { copy(lastKnownUserLocation = location, lastKnownMapLocation = lastKnownMapLocation ?: location) }
    }

    override fun handle(action: LocationSharingAction) {
        // A pinned send prefers the action's place over the state's. When there is no earlier map
        // place, any target change is stored.
        when (action) {
            LocationSharingAction.CurrentUserLocationSharing -> withState { share(it.lastKnownUserLocation) }
            is LocationSharingAction.PinnedLocationSharing -> withState { share(action.locationData ?: it.lastKnownMapLocation) }
            is LocationSharingAction.StartLiveLocationSharing -> startLiveLocationSharing(action.durationMillis)
            is LocationSharingAction.LocationTargetChange -> setState {
                // A move that stays on the same place keeps the state as it is.
                if (lastKnownMapLocation != null && compareLocationsUseCase.execute(lastKnownMapLocation, action.locationData)) this
                else copy(lastKnownMapLocation = action.locationData)
            }
        }
    }

    private fun startLiveLocationSharing(durationMillis: Long) {
        // Without fine-location permission nothing starts and only the error is posted.
        if (!permissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            _viewEvents.post(LocationSharingViewEvents.LocationNotAvailableError)
            return
        }
        // Posted in this order, so the screen starts the service before it closes.
        _viewEvents.post(LocationSharingViewEvents.StartLiveLocationService(initialState.roomId, durationMillis))
        _viewEvents.post(LocationSharingViewEvents.Close)
    }

    private fun share(location: LocationData?) {
        val room = session.getRoom(initialState.roomId)
        // A room the session can't find is reported as the same error as a missing place.
        if (location == null || room == null) {
            _viewEvents.post(LocationSharingViewEvents.LocationNotAvailableError)
            return
        }
        // For example, latitude 51.5 and longitude -0.12 with no uncertainty give geo:51.5,-0.12
        // and the body Location geo:51.5,-0.12.
        val geoUri = location.toGeoUri()
        room.sendService().sendEvent(
                EventType.MESSAGE,
                mapOf(
                        "msgtype" to MessageType.MSGTYPE_LOCATION,
                        "body" to "Location $geoUri",
                        "geo_uri" to geoUri,
                )
        )
        // Close is posted once sendEvent returns.
        _viewEvents.post(LocationSharingViewEvents.Close)
    }
}
