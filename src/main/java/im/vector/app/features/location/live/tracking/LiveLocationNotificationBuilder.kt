/*
 * Builds the ongoing notification that the live location service shows while it runs in the
 * foreground. Each build first registers a low-importance channel under a fixed id, then builds a
 * notification on that channel, titled from a string resource and stamped with the injected
 * clock's time.
 */
package im.vector.app.features.location.live.tracking

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import im.vector.app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.notifications.NotificationActionIds
import im.vector.lib.core.utils.timer.Clock
import javax.inject.Inject

/**
 * Builds the notification that shows while the user shares their live location.
 */
class LiveLocationNotificationBuilder @Inject constructor(
        private val context: Context,
        private val stringProvider: StringProvider,
        private val clock: Clock,
        private val actionIds: NotificationActionIds,
) {

    /**
     * Each call registers the channel again, but Android keeps one channel per id, so repeated
     * calls reuse it. When the manager lookup yields null, no channel is registered.
     */
    fun buildLiveLocationSharingNotification(): Notification {
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, stringProvider.getString(R.string.location_share_live_enabled), NotificationManager.IMPORTANCE_LOW)
        )
        return NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(stringProvider.getString(R.string.live_location_sharing_notification_title))
                .setSmallIcon(R.drawable.placeholder_static_map)
                .setWhen(clock.epochMillis())
                .setOngoing(true)
                .build()
    }

    private companion object {
        const val CHANNEL_ID = "LIVE_LOCATION_SHARING_CHANNEL_ID"
    }
}
