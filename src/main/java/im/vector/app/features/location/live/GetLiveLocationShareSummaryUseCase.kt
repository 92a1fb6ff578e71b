package im.vector.app.features.location.live

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.LiveLocationShareAggregatedSummary
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import javax.inject.Inject

/**
 * Follows a live location share of a room: its beacon info's summary as it changes, null while the
 * room doesn't hold it.
 */
class GetLiveLocationShareSummaryUseCase @Inject constructor(
        private val session: Session,
) {

    fun execute(roomId: String, beaconInfoEventId: String): Flow<LiveLocationShareAggregatedSummary?> {
        val room = session.getRoom(roomId) ?: return emptyFlow()
        return room.changes()
                .map { room.timelineService().getTimelineEvent(beaconInfoEventId)?.annotations?.liveLocationShareAggregatedSummary }
                .distinctUntilChanged()
    }
}

/** Emits once now and after each change of the room's timeline, while collected. */
internal fun Room.changes(): Flow<Unit> = callbackFlow {
    val timeline = timelineService().createTimeline(null, TimelineSettings(initialSize = 1))
    timeline.addListener(object : Timeline.Listener {
        override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
            trySend(Unit)
        }
    })
    timeline.start()
    awaitClose { timeline.dispose() }
}
