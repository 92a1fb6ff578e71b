package im.vector.app.features.location.live.map

import im.vector.app.features.location.LocationData
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A user sharing their live location: where they last were, when that was sent and until when
 * they share.
 */
data class UserLiveLocationViewState(
        val matrixItem: MatrixItem,
        val locationData: LocationData,
        val endOfLiveTimestampMillis: Long,
        val locationTimestampMillis: Long?,
        val showStopSharingButton: Boolean,
)
