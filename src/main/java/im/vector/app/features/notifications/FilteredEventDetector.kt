/*
 * Decides whether a message notification is dropped: it is kept only when an active session
 * exists, holds the event's room, and that room's notification state is not MUTE.
 */
package im.vector.app.features.notifications

import im.vector.app.ActiveSessionDataSource
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.api.session.room.notification.roomPushRuleService
import javax.inject.Inject

/**
 * Tells which events the notifications leave out: those of the rooms the user muted.
 */
class FilteredEventDetector @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
) {

    fun shouldBeIgnored(event: NotifiableMessageEvent): Boolean {
        // With no active session, or a room the session doesn't know, the answer is true, so the
        // event is dropped rather than shown.
        val room = activeSessionDataSource.currentValue.orNull()?.roomService()?.getRoom(event.roomId) ?: return true
        return room.roomPushRuleService().getRoomNotificationState() == RoomNotificationState.MUTE
    }
}
