package im.vector.app.features.call.audio

import android.app.Service
import android.content.Intent
import android.os.IBinder
import im.vector.app.features.notifications.NotificationUtils
import im.vector.lib.core.utils.timer.Clock
import javax.inject.Inject

/**
 * The foreground service that keeps microphone access during a call in the background.
 */
class MicrophoneAccessService : Service() {

    @Inject lateinit var notificationUtils: NotificationUtils

    @Inject lateinit var clock: Clock

    override fun onBind(intent: Intent?): IBinder? = null
}
