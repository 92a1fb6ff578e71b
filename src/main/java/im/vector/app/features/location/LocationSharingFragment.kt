package im.vector.app.features.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import im.vector.app.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentLocationSharingBinding
import im.vector.app.features.location.option.LocationSharingOptionPickerView

/**
 * Lets the user send a place to a room: the map shows the device's location (or where the user
 * moves it), and the options under it send the device's location or the map's place.
 */
class LocationSharingFragment : VectorBaseFragment<FragmentLocationSharingBinding>() {

    private val viewModel: LocationSharingViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentLocationSharingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.shareLocationOptionsPicker.render(LocationSharingOptionPickerView.Option.PINNED, LocationSharingOptionPickerView.Option.USER_CURRENT)
        views.shareLocationOptionsPicker.optionPinned.render(getString(R.string.composer_location_send_pinned), null)
        views.shareLocationOptionsPicker.optionUserCurrent.render(getString(R.string.composer_location_send_mine), null)
        views.shareLocationOptionsPicker.optionPinned.setOnClickListener { viewModel.handle(LocationSharingAction.PinnedLocationSharing(null)) }
        views.shareLocationOptionsPicker.optionUserCurrent.setOnClickListener { viewModel.handle(LocationSharingAction.CurrentUserLocationSharing) }
        views.mapView.onLocationChanged = { latitude, longitude ->
            viewModel.handle(LocationSharingAction.LocationTargetChange(LocationData(latitude, longitude, null)))
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                LocationSharingViewEvents.Close -> parentFragmentManager.popBackStack()
                LocationSharingViewEvents.LocationNotAvailableError ->
                    Snackbar.make(views.root, R.string.composer_location_not_available, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val location = state.lastKnownMapLocation
        views.shareLocationGpsLoading.isVisible = false
        if (location != null && (views.mapView.latitude != location.latitude || views.mapView.longitude != location.longitude)) {
            views.mapView.render(location.latitude, location.longitude)
        }
    }
}
