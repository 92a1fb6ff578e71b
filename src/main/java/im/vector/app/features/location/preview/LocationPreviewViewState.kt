package im.vector.app.features.location.preview

import android.graphics.drawable.Drawable
import com.airbnb.mvrx.MavericksState
import im.vector.app.features.location.LocationData
import im.vector.app.features.location.toLocationData

/**
 * State of the location preview: the place shown (null when its geo URI can't be read), whose
 * place it is, and that user's pin once made.
 */
data class LocationPreviewViewState(
        val location: LocationData?,
        val pinUserId: String?,
        val pinDrawable: Drawable? = null,
) : MavericksState {

    constructor(args: LocationPreviewArgs) : this(location = args.geoUri.toLocationData(), pinUserId = args.userId)
}
