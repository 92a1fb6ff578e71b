package im.vector.app.core.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import im.vector.app.core.utils.RingtoneUtils
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.popup.PopupAlertManager
import javax.inject.Inject

/**
 * The foreground service that keeps an active call alive while the app is in the background.
 */
class CallAndroidService : Service() {

    @Inject lateinit var notificationUtils: NotificationUtils

    @Inject lateinit var callManager: WebRtcCallManager

    @Inject lateinit var avatarRenderer: AvatarRenderer

    @Inject lateinit var alertManager: PopupAlertManager

    @Inject lateinit var ringtoneUtils: RingtoneUtils

    override fun onBind(intent: Intent?): IBinder? = null
}
