/*
 * Feeds the live map's bottom sheet list: setData hands it the users, and buildModels turns each
 * into a LiveLocationUserItem row whose id is the user's id, so a row keeps its identity across
 * updates. The avatar renderer, string provider and clock go into every row, which reads them when
 * it is bound.
 */
package im.vector.app.features.location.live.map

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.lib.core.utils.timer.Clock
import javax.inject.Inject

/**
 * Builds the live map's list: one row per user sharing their live location.
 */
class LiveLocationBottomSheetController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val vectorDateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
        private val clock: Clock,
) : TypedEpoxyController<List<UserLiveLocationViewState>>() {

    /**
     * Set by the fragment while its view exists and cleared in its onDestroyView; it reaches the
     * rows only on the next build.
     */
    var callback: LiveLocationUserItem.Callback? = null

    /**
     * Null data builds no rows. The until text is formatted here, while the time since the last
     * place is worked out by each row when it is bound.
     */
    override fun buildModels(userLocations: List<UserLiveLocationViewState>?) {
        userLocations.orEmpty().forEach { userLocation ->
            LiveLocationUserItem_()
                    .id(userLocation.matrixItem.id)
                    .callback(callback)
                    .matrixItem(userLocation.matrixItem)
                    .avatarRenderer(avatarRenderer)
                    .stringProvider(stringProvider)
                    .clock(clock)
                    .remainingTime(stringProvider.getString(R.string.location_share_live_until,
                            vectorDateFormatter.format(userLocation.endOfLiveTimestampMillis, DateFormatKind.ROOM_LIST)))
                    .locationUpdateTimeMillis(userLocation.locationTimestampMillis)
                    .showStopSharingButton(userLocation.showStopSharingButton)
                    .addTo(this)
        }
    }
}
