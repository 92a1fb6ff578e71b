/*
 * Draws the preview state. When the geo URI could not be read, an error view stands in for the
 * map; otherwise the map is centred on the coordinates and carries the view model's pin, which
 * stays null until the provider has built it.
 */
package im.vector.app.features.location.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.R
import im.vector.app.databinding.FragmentLocationPreviewBinding
import im.vector.app.features.location.UrlMapProvider
import javax.inject.Inject

/**
 * Shows the place of a location message on the map, with its sender's pin.
 */
class LocationPreviewFragment : Hilt_LocationPreviewFragment<FragmentLocationPreviewBinding>() {

    @Inject lateinit var urlMapProvider: UrlMapProvider

    private val viewModel: LocationPreviewViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentLocationPreviewBinding.inflate(inflater, container, false)

    /**
     * Mavericks calls this on each state change, so the map is drawn again once the pin arrives in
     * the state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val location = state.location
        views.mapPreviewLoadingError.isVisible = location == null
        if (location == null) {
            views.mapPreviewLoadingError.render(getString(R.string.location_timeline_failed_to_load_map))
        } else {
            views.mapView.pin = state.pinDrawable
            views.mapView.render(location.latitude, location.longitude)
        }
    }
}
