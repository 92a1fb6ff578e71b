/*
 * Wires the option picker and the map to the view model: each tap or map move becomes an action.
 * The view events that come back close the screen, show a short error or start the live sharing
 * service. The live option goes through a bottom sheet first, which turns the chosen label into a
 * duration in milliseconds. invalidate follows the state's map place and moves the map only when
 * it is somewhere else.
 */
package im.vector.app.features.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import im.vector.app.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.BottomSheetChooseLiveLocationShareDurationBinding
import im.vector.app.databinding.FragmentLocationSharingBinding
import im.vector.app.features.location.live.tracking.LocationSharingAndroidService
import im.vector.app.features.location.option.LocationSharingOptionPickerView

/**
 * Lets the user send a place to a room: the map shows the device's location (or where the user
 * moves it), and the options under it send the device's location or the map's place, or share the
 * device's live location for a chosen time.
 */
class LocationSharingFragment : VectorBaseFragment<FragmentLocationSharingBinding>() {

    private val viewModel: LocationSharingViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentLocationSharingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.shareLocationOptionsPicker.render(LocationSharingOptionPickerView.Option.PINNED, LocationSharingOptionPickerView.Option.USER_CURRENT, LocationSharingOptionPickerView.Option.USER_LIVE)
        views.shareLocationOptionsPicker.optionPinned.render(getString(R.string.composer_location_send_pinned), null)
        views.shareLocationOptionsPicker.optionUserCurrent.render(getString(R.string.composer_location_send_mine), null)
        // Null leaves the choice of place to the view model, which falls back to the map place in
        // its state.
        views.shareLocationOptionsPicker.optionPinned.setOnClickListener { viewModel.handle(LocationSharingAction.PinnedLocationSharing(null)) }
        views.shareLocationOptionsPicker.optionUserLive.render(getString(R.string.location_share_live_start), null)
        views.shareLocationOptionsPicker.optionUserCurrent.setOnClickListener { viewModel.handle(LocationSharingAction.CurrentUserLocationSharing) }
        views.shareLocationOptionsPicker.optionUserLive.setOnClickListener { showLiveDurationChooser() }
        // Map moves carry no uncertainty, so their geo URI has no u parameter.
        views.mapView.onLocationChanged = { latitude, longitude ->
            viewModel.handle(LocationSharingAction.LocationTargetChange(LocationData(latitude, longitude, null)))
        }
        // Live sharing posts the service start and then Close. ContextCompat starts the service,
        // as a foreground service on Android 8 and later, before the fragment pops.
        viewModel.observeViewEvents { event ->
            when (event) {
                LocationSharingViewEvents.Close -> parentFragmentManager.popBackStack()
                // The error shows as a short snackbar and nothing else changes, so the user can
                // pick another option.
                LocationSharingViewEvents.LocationNotAvailableError ->
                    Snackbar.make(views.root, R.string.composer_location_not_available, Snackbar.LENGTH_SHORT).show()
                is LocationSharingViewEvents.StartLiveLocationService ->
                    ContextCompat.startForegroundService(requireContext(), LocationSharingAndroidService.newIntent(requireContext(), event.roomId, event.durationMillis))
            }
        }
    }

    /** Asks for how long to share the live location: 15 minutes, 1 hour or 8 hours. */
    private fun showLiveDurationChooser() {
        val dialog = BottomSheetDialog(requireContext())
        val sheet = BottomSheetChooseLiveLocationShareDurationBinding.inflate(layoutInflater)
        sheet.liveLocShareChooseDurationTitle.setText(R.string.live_location_share_duration_title)
        // Each option maps to its label and its duration in milliseconds: 15 × 60,000 = 900,000,
        // 60 × 60,000 = 3,600,000 and 8 × 60 × 60,000 = 28,800,000.
        val durations = mapOf(
                sheet.liveLocShareChooseDurationOption1 to (R.string.live_location_share_duration_15_minutes to 15 * 60_000L),
                sheet.liveLocShareChooseDurationOption2 to (R.string.live_location_share_duration_1_hour to 60 * 60_000L),
                sheet.liveLocShareChooseDurationOption3 to (R.string.live_location_share_duration_8_hours to 8 * 60 * 60_000L),
        )
        durations.forEach { (option, duration) -> option.setText(duration.first) }
        // Starting with the first option checked gives the confirm lookup a checked option to
        // find.
        sheet.liveLocShareChooseDurationOption1.isChecked = true
        sheet.liveLocShareChooseDurationConfirm.setOnClickListener {
            // mapOf keeps insertion order, so the lookup goes through options 1 to 3.
            val checked = durations.keys.first { it.isChecked }
            dialog.dismiss()
            viewModel.handle(LocationSharingAction.StartLiveLocationSharing(durations.getValue(checked).second))
        }
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val location = state.lastKnownMapLocation
        // The loading mark is hidden on each state pass, whether or not a place is known.
        views.shareLocationGpsLoading.isVisible = false
        // Doubles are compared exactly. A move the map reported itself comes back through the
        // state equal to where the map is, so it isn't rendered again.
        if (location != null && (views.mapView.latitude != location.latitude || views.mapView.longitude != location.longitude)) {
            views.mapView.render(location.latitude, location.longitude)
        }
    }
}
