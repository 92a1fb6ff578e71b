/*
 * Opens the timeline for a room, merging in the room's virtual room when one is mapped to it.
 * Settings are built once from the thread root id and are used for every timeline created here.
 * Without virtual-room support, or with no virtual room mapped to the main room, only the main
 * room's timeline is returned, opened at `eventId`. Otherwise `MergedTimelines` pairs that
 * timeline with a secondary timeline of the virtual room, limited to cleartext and the allowed
 * types.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.features.call.vectorCallService
import im.vector.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory
import im.vector.app.features.home.room.detail.timeline.merged.MergedTimelines
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.timeline.Timeline

class TimelineFactory @Inject constructor(
        private val session: Session,
        private val timelineSettingsFactory: TimelineSettingsFactory,
) {
    fun createTimeline(coroutineScope: CoroutineScope, mainRoom: Room, eventId: String?, rootThreadEventId: String?) : Timeline {
        val settings = timelineSettingsFactory.create(rootThreadEventId)

        if (!session.vectorCallService.protocolChecker.supportVirtualRooms) {
            return mainRoom.timelineService().createTimeline(eventId, settings)
        }

        // The elvis `return` falls back to the single main timeline when no virtual room is
        // mapped.
        val virtualRoomId = session.vectorCallService.userMapper.virtualRoomForNativeRoom(mainRoom.roomId) ?:
            return mainRoom.timelineService().createTimeline(eventId, settings)

        // The mapped room must be known to the session; if it is not, `!!` throws.
        val virtualRoom = session.getRoom(virtualRoomId)!!

        // The secondary timeline is created with a null event id rather than the requested
        // `eventId`.
        return MergedTimelines(
            coroutineScope,
            mainRoom.timelineService().createTimeline(eventId, settings),
            MergedTimelines.SecondaryTimelineParams(
                virtualRoom.timelineService().createTimeline(null, settings),
                cleartextOnly = true,
                allowedTypes = secondaryTimelineAllowedTypes,
            ),
        )
    }
}
