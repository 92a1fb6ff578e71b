package im.vector.app.features.redaction

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import javax.inject.Inject

/**
 * Tells whether an event of a room was redacted: a redaction event of the room names it.
 */
class CheckIfEventIsRedactedUseCase @Inject constructor(
        private val session: Session,
) {

    fun execute(roomId: String, eventId: String): Boolean {
        val room = session.getRoom(roomId) ?: return false
        return room.timelineService().createTimeline(null, TimelineSettings(initialSize = Int.MAX_VALUE)).run {
            start()
            getSnapshot().also { dispose() }
        }.any { it.root.type == EventType.REDACTION && it.root.content?.get("redacts") == eventId }
    }
}
