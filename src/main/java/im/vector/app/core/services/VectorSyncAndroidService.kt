package im.vector.app.core.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import im.vector.app.features.notifications.NotificationUtils
import im.vector.lib.core.utils.timer.Clock
import javax.inject.Inject
import org.gallarel.android.sdk.api.Matrix

/**
 * The foreground service that keeps the session syncing while the app is in the background.
 */
class VectorSyncAndroidService : Service() {

    @Inject lateinit var notificationUtils: NotificationUtils

    @Inject lateinit var matrix: Matrix

    @Inject lateinit var clock: Clock

    override fun onBind(intent: Intent?): IBinder? = null
}
