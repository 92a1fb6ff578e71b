package im.vector.app.features.notifications

import javax.inject.Inject

/**
 * Shows one notification per room with its events, and removes those of rooms that have none left.
 */
class NotificationRenderer @Inject constructor(
        private val notificationDisplayer: NotificationDisplayer,
        private val notificationUtils: NotificationUtils,
) {

    private val rendered = HashMap<String, List<NotifiableMessageEvent>>()

    @Synchronized
    fun render(myUserId: String, roomEvents: Map<String, List<NotifiableMessageEvent>>) {
        (rendered.keys - roomEvents.keys).forEach { notificationDisplayer.cancelNotificationMessage(it, ROOM_MESSAGES_NOTIFICATION_ID) }
        roomEvents.filter { rendered[it.key] != it.value }.forEach { (roomId, events) ->
            notificationDisplayer.showNotificationMessage(roomId, ROOM_MESSAGES_NOTIFICATION_ID, notificationUtils.buildMessagesListNotification(myUserId, events))
        }
        rendered.clear()
        rendered.putAll(roomEvents)
    }

    private companion object {
        const val ROOM_MESSAGES_NOTIFICATION_ID = 1
    }
}
