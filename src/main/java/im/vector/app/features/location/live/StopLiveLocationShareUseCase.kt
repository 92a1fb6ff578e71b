package im.vector.app.features.location.live

import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import javax.inject.Inject

/**
 * Ends the user's live location share in a room: its beacon info is sent again, no longer live.
 */
class StopLiveLocationShareUseCase @Inject constructor(
        private val session: Session,
) {

    suspend fun execute(roomId: String) {
        val room = session.getRoom(roomId) ?: return
        val beaconInfo = EventType.STATE_ROOM_BEACON_INFO.values.firstNotNullOfOrNull { type ->
            room.stateService().getStateEvent(type, QueryStringValue.Equals(session.myUserId))
        } ?: return
        room.stateService().sendStateEvent(beaconInfo.type.orEmpty(), session.myUserId, beaconInfo.content.orEmpty() + ("live" to false))
    }
}
