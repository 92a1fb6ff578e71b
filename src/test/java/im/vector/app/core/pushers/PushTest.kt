/*
 * Drives push delivery end to end. The app starts signed in, and the test waits for
 * HomeServerStandIn to record a pusher for this device and checks its gateway URL. It then cuts
 * the session's sync, so the next message can only arrive as a push. Bob sends a message into a
 * new direct room, and a UnifiedPush message broadcast naming that event goes to the app's own
 * package. The test waits for a notification tagged with the room id and checks that its title and
 * text are the sender and the body. waitFor polls because registration and notification happen
 * asynchronously.
 */
package im.vector.app.core.pushers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import im.vector.app.config.R
import im.vector.app.features.home.HomeActivity
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.unifiedpush.android.connector.MessagingReceiver

/**
 * At start the app registers this device's pusher with the endpoint its distributor gives and the
 * push gateway that answers; a push for an event, while the app doesn't sync, shows the event's notification.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun thePusherIsRegisteredAndAPushShowsTheEventsNotification() {
        val session = (Launcher.start().activity as HomeActivity).activeSessionHolder.getActiveSession()
        // singleOrNull gives null, and so keeps waiting, while this device has no pusher or more
        // than one.
        val pusher = waitFor { HomeServerStandIn.pushers(session.myUserId).singleOrNull { it.deviceId == session.sessionParams.deviceId } }
        // The configured gateway, or its fallback while the configured server doesn't answer.
        assertTrue(pusher.url, pusher.url in listOf(R.string.pusher_http_url, R.string.pusher_http_fallback_url).map { app.getString(it) })

        // The app stops syncing; bob's message reaches it as a push only.
        HomeServerStandIn.disconnect(session as HomeServerStandIn.Delivery)
        HomeServerStandIn.login("@bob:localhost", DefaultAuthenticationService.DEFAULT_PASSWORD)
        val roomId = HomeServerStandIn.createRoom("@bob:localhost", emptyList(), listOf(session.myUserId), isDirect = true)
        // Makes this user a joined member on the server side, so the pushed event belongs to a
        // room they are in.
        HomeServerStandIn.setMembership(roomId, session.myUserId, session.myUserId, Membership.JOIN)
        val eventId = HomeServerStandIn.sendEvent(roomId, "@bob:localhost", EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "pushed hello"))
        // setPackage limits the broadcast to this app's receivers. The payload carries only ids
        // and a count, so the body checked below is not in it.
        app.sendBroadcast(Intent(MessagingReceiver.ACTION_MESSAGE).setPackage(app.packageName).putExtra(MessagingReceiver.EXTRA_BYTES_MESSAGE,
                """{"notification": {"event_id": "$eventId", "room_id": "$roomId", "counts": {"unread": 1}}}""".toByteArray()))

        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = waitFor { notificationManager.activeNotifications.singleOrNull { it.tag == roomId }?.notification }
        assertEquals("bob", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("pushed hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /**
     * Polls for up to 10 s, idling the Launcher before each read and sleeping 20 ms between reads.
     * One last read after the deadline either returns the value or fails with "timed out".
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            Launcher.idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        return value() ?: error("timed out")
    }
}
