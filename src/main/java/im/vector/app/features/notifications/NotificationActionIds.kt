package im.vector.app.features.notifications

import javax.inject.Inject

/**
 * The intent actions of the app's notifications; the notification builder and the broadcast
 * receiver share it.
 */
class NotificationActionIds @Inject constructor()
