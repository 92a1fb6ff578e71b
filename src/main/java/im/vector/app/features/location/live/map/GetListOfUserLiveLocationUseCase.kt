/*
 * Turns a room's beacon info state events into one UserLiveLocationViewState per active share that
 * has a known place, rebuilt each time the room's timeline changes. Each beacon info event id is
 * looked up in the timeline for its aggregated live location summary, whose last geo URI gives the
 * place. When the session has no such room, the flow ends at once and emits nothing.
 */
package im.vector.app.features.location.live.map

import im.vector.app.features.location.live.changes
import im.vector.app.features.location.toLocationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem
import javax.inject.Inject

/**
 * Follows the users of a room who share their live location and have sent a place, as the room
 * changes.
 */
class GetListOfUserLiveLocationUseCase @Inject constructor(
        private val session: Session,
) {

    fun execute(roomId: String): Flow<List<UserLiveLocationViewState>> {
        val room = session.getRoom(roomId) ?: return emptyFlow()
        // Rebuilt on each timeline change; a list equal to the last one is not emitted again, as
        // the states are data classes compared by value.
        return room.changes().map {
            // All beacon info state types are asked for at once; a state event without an id is
            // skipped, since its summary can only be found by id.
            room.stateService().getStateEvents(EventType.STATE_ROOM_BEACON_INFO.values.toSet()).mapNotNull { beaconInfo ->
                val eventId = beaconInfo.eventId ?: return@mapNotNull null
                val summary = room.timelineService().getTimelineEvent(eventId)?.annotations?.liveLocationShareAggregatedSummary
                val location = summary?.lastGeoUri?.toLocationData()
                // Dropped when the timeline has no summary for the event, the share is no longer
                // active, or the last geo URI gives no place.
                if (summary == null || !summary.isActive || location == null) return@mapNotNull null
                // The member's item when the user is a room member, else one built from the bare
                // user id; the stop button only on the session user's own share.
                UserLiveLocationViewState(
                        matrixItem = room.membershipService().getRoomMember(summary.userId)?.toMatrixItem() ?: MatrixItem.UserItem(summary.userId),
                        locationData = location,
                        endOfLiveTimestampMillis = summary.endOfLiveTimestampMillis,
                        locationTimestampMillis = summary.lastLocationTimestampMillis,
                        showStopSharingButton = summary.userId == session.myUserId,
                )
            }
        }.distinctUntilChanged()
    }
}
