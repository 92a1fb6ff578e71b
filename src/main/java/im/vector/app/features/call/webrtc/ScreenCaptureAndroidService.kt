/*
 * WebRtcCallManager starts this service when a call shares its screen and stops it when sharing or
 * the call ends; every start command re-enters the foreground, and nothing binds to it.
 */
package im.vector.app.features.call.webrtc

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.ServiceCompat
import im.vector.app.features.notifications.NotificationUtils
import im.vector.lib.core.utils.timer.Clock
import javax.inject.Inject

/**
 * The foreground service that screen sharing in a call needs: its notification says the screen is shared, since when.
 */
class ScreenCaptureAndroidService : Hilt_ScreenCaptureAndroidService() {

    @Inject lateinit var notificationUtils: NotificationUtils

    @Inject lateinit var clock: Clock

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The media projection type lets the system permit screen capture while this service runs
        // in the foreground.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notificationUtils.buildScreenCaptureNotification(clock.epochMillis()),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val NOTIFICATION_ID = 61
    }
}
