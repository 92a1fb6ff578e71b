package im.vector.app.features.share

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The state of [IncomingShareViewModel]: what is shared, the rooms it can go to and the search
 * that narrows them, and the rooms picked by a long press to share into at once.
 */
data class IncomingShareViewState(
        val sharedData: SharedData? = null,
        val rooms: List<RoomSummary> = emptyList(),
        val filter: String = "",
        val selectedRoomIds: Set<String> = emptySet(),
) : MavericksState
