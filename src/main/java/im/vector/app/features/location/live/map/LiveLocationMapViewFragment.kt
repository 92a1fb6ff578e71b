/*
 * Shows a room's live map: a map view added in code beneath the container's other children, the
 * bottom sheet list of sharing users, and a banner once none are left. The view model's state
 * drives invalidate, which feeds the list, toggles the banner and centres the map on the first
 * user's place. Stop clicks from a row come back through LiveLocationUserItem.Callback and reach
 * the view model as StopSharing.
 */
package im.vector.app.features.location.live.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.resources.DrawableProvider
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.databinding.FragmentLiveLocationMapViewBinding
import im.vector.app.features.location.MapTilerMapView
import im.vector.app.features.location.UrlMapProvider
import javax.inject.Inject

/**
 * The live map of a room: the place of the first user sharing their live location on the map,
 * and the list of all of them; the user can stop their own share there.
 */
class LiveLocationMapViewFragment : Hilt_LiveLocationMapViewFragment<FragmentLiveLocationMapViewBinding>(), LiveLocationUserItem.Callback {

    /**
     * Set by inject when the fragment is attached, before any view is created.
     */
    @Inject lateinit var urlMapProvider: UrlMapProvider
    @Inject lateinit var bottomSheetController: LiveLocationBottomSheetController
    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var drawableProvider: DrawableProvider

    private val viewModel: LiveLocationMapViewModel by fragmentViewModel()

    private lateinit var mapView: MapTilerMapView

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentLiveLocationMapViewBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new map view for each view of the fragment, added at index 0 so that it sits under the
        // container's other children.
        mapView = MapTilerMapView(requireContext())
        views.liveLocationMapFragmentContainer.addView(mapView, 0)
        views.mapPreviewLoadingError.isVisible = false
        // The controller is a field kept past onDestroyView, so its callback and adapter are set
        // here and cleared there.
        bottomSheetController.callback = this
        views.liveLocationBottomSheetRecyclerView.adapter = bottomSheetController.adapter
    }

    /**
     * Cleared before super while views is still bound, dropping the controller's link to this
     * fragment and the list's link to the adapter.
     */
    override fun onDestroyView() {
        bottomSheetController.callback = null
        views.liveLocationBottomSheetRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStopSharingClicked() = viewModel.handle(LiveLocationMapAction.StopSharing)

    /**
     * Runs on each state change. With an empty list the ended banner shows and the map keeps
     * whatever place it last had; otherwise the map centres on the same user as the sheet's first
     * row.
     */
    override fun invalidate() = withState(viewModel) { state ->
        bottomSheetController.setData(state.userLocations)
        views.liveLocationMapFragmentEndedBanner.isVisible = state.userLocations.isEmpty()
        val first = state.userLocations.firstOrNull() ?: return@withState
        mapView.render(first.locationData.latitude, first.locationData.longitude)
    }
}
