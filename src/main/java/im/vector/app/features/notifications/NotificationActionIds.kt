package im.vector.app.features.notifications

import javax.inject.Inject

/**
 * The intent actions of the app's notifications; the notification builder and the broadcast
 * receiver share it.
 */
class NotificationActionIds @Inject constructor() {
    val markRoomRead = "im.vector.app.NotificationActions.MARK_ROOM_READ_ACTION"
    val smartReply = "im.vector.app.NotificationActions.SMART_REPLY_ACTION"
}
