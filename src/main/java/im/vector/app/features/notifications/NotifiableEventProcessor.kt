package im.vector.app.features.notifications

import javax.inject.Inject

/**
 * Decides what the drawer keeps and shows: the queued events by room, less those of the room on
 * screen, which the user sees.
 */
class NotifiableEventProcessor @Inject constructor() {

    fun process(queuedEvents: List<NotifiableMessageEvent>, currentRoomId: String?): Map<String, List<NotifiableMessageEvent>> =
            queuedEvents.filter { it.roomId != currentRoomId }.groupBy { it.roomId }
}
