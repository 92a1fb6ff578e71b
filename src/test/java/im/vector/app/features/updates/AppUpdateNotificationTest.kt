package im.vector.app.features.updates

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.impl.WorkManagerImpl
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.start.Launcher
import org.example.updates.UpdateServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.io.path.createTempDirectory

/**
 * The update check that the application schedules at start posts a notification, on the update
 * channel, when the manifest names a newer release.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateNotificationTest {

    // The cleartext fallback URL of the manifest reaches the update server stand-in through the JVM's http proxy setting.
    private val updatesDir = createTempDirectory("updates").toFile().apply {
        resolve("update.json").writeText("""{"stable": {"versionCode": 99999, "versionName": "9.9.9", "apkUrl": "http://updates-fallback.example:8090/unitalk.apk", "notes": "Faster chats"}}""")
    }

    @After
    fun stop() {
        UpdateServerStandIn.stop()
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    @Test
    fun aNewerReleasePostsTheUpdateNotification() {
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", UpdateServerStandIn.start(updatesDir).toString())
        Launcher.start()
        // Robolectric makes a new application for each test of the process but keeps WorkManager's
        // process-wide instance, made with the first one: drop it and schedule as this start did.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { name ->
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        AppUpdateWorkScheduler.schedule(RuntimeEnvironment.getApplication())
        val notificationManager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        fun updateNotification() = notificationManager.activeNotifications.singleOrNull { it.notification.channelId == NotificationUtils.APP_UPDATES_NOTIFICATION_CHANNEL_ID }
        val end = System.currentTimeMillis() + 15_000
        while (updateNotification() == null && System.currentTimeMillis() < end) {
            Launcher.idle()
            Thread.sleep(50)
        }
        val notification = updateNotification()!!.notification
        assertEquals("Version 9.9.9 is available", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Faster chats", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("App updates", notificationManager.getNotificationChannel(notification.channelId).name)
    }
}
