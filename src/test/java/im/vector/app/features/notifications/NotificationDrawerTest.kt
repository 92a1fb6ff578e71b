package im.vector.app.features.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.app.RemoteInput
import androidx.fragment.app.FragmentActivity
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.TimelineFragment
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A message from another user in a room that is not on screen shows a notification with the
 * sender and text; replying from it sends the reply and marks the room read; opening it opens the room.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationDrawerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun aMessageUnreadBeforeTheStartIsNotifiedAtTheNextStartOnceAndNotOnceRead() {
        val me = (Launcher.start().activity as HomeActivity).activeSessionHolder.getActiveSession().myUserId
        HomeServerStandIn.login("@bob:localhost", DefaultAuthenticationService.DEFAULT_PASSWORD)
        val roomId = HomeServerStandIn.createRoom("@bob:localhost", emptyList(), listOf(me), isDirect = true)
        HomeServerStandIn.setMembership(roomId, me, me, Membership.JOIN)
        bobSays(roomId, "ping C")
        startAgain()
        val notification = notificationManager.activeNotifications.single { it.tag == roomId }.notification
        assertEquals("ping C", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Read in its room (opened from the notification), it isn't notified at the start after.
        notification.contentIntent.send()
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        Launcher.idle()
        startAgain()
        assertTrue(notificationManager.activeNotifications.none { it.tag == roomId })
    }

    @Test
    fun aMessageFromAnotherUserIsNotifiedRepliedToAndOpensItsRoom() {
        val me = (Launcher.start().activity as HomeActivity).activeSessionHolder.getActiveSession().myUserId
        val bob = "@bob:localhost"
        HomeServerStandIn.login(bob, DefaultAuthenticationService.DEFAULT_PASSWORD)
        val roomId = HomeServerStandIn.createRoom(bob, emptyList(), listOf(me), isDirect = true)
        HomeServerStandIn.setMembership(roomId, me, me, Membership.JOIN)

        val notification = bobSays(roomId, "hello from bob")
        assertEquals("bob", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("hello from bob", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Reply from the notification: the reply is sent, the room is read and the notification goes.
        val reply = notification.actions.first { it.remoteInputs != null }
        val fillIn = Intent()
        RemoteInput.addResultsToIntent(reply.remoteInputs, fillIn, Bundle().apply { putCharSequence(NotificationUtils.KEY_TEXT_REPLY, "hi bob") })
        reply.actionIntent.send(app, 0, fillIn)
        Launcher.idle()
        assertEquals("hi bob", HomeServerStandIn.timeline(roomId).last().content?.get("body"))
        assertEquals(HomeServerStandIn.timeline(roomId).last().eventId, HomeServerStandIn.roomAccountData(me, roomId, "m.fully_read")?.get("event_id"))
        assertTrue(notificationManager.activeNotifications.none { it.tag == roomId })

        // Opening the next one opens the room, which clears it.
        bobSays(roomId, "are you there?").contentIntent.send()
        val activity = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get() as FragmentActivity
        Launcher.idle()
        val timeline = activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()
        assertEquals(roomId, timeline.timelineArgs.roomId)
        assertTrue(notificationManager.activeNotifications.none { it.tag == roomId })
    }

    /** The next start, on a device that shows no notification yet, with the events this one kept. */
    private fun startAgain() {
        notificationManager.cancelAll()
        app.onCreate()
        Launcher.idle()
        Launcher.idle()
    }

    private fun bobSays(roomId: String, text: String): Notification {
        HomeServerStandIn.sendEvent(roomId, "@bob:localhost", EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to text))
        Launcher.idle()
        return notificationManager.activeNotifications.single { it.tag == roomId }.notification
    }
}
