package im.vector.app.features.home.room.threads.list

import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.features.home.room.detail.TwoUserRoom.Companion.BOB
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThreadListFragmentTest {

    @Test
    fun threadReplyShowsInTheThreadListWhichOpensTheThread() {
        val launcher = Launcher.start()
        val me = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!.myUserId
        val roomId = HomeServerStandIn.createRoom(me, emptyList(), emptyList(), isDirect = false)
        val root = HomeServerStandIn.sendEvent(roomId, me, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Trip plans"))
        HomeServerStandIn.sendEvent(roomId, me, EventType.MESSAGE, mapOf(
                "msgtype" to "m.text",
                "body" to "I bring the tent",
                "m.relates_to" to mapOf("rel_type" to "m.thread", "event_id" to root),
        ))
        val newest = HomeServerStandIn.sendEvent(roomId, me, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Unrelated chat"))
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()

        // The top bar's menu opens the room's thread list, which shows only the root that has an answer.
        launcher.stepWhenShown("tap:⋮")
        launcher.stepWhenShown("tap:Threads")
        launcher.waitFor { "Trip plans" in launcher.texts() }
        assertTrue(launcher.texts().toString(), "Unrelated chat" !in launcher.texts())

        // A tap opens the thread: its root and its answers. Its timeline (its newest older than the room's) and the
        // room's below it both stay live, and settle; back leaves the thread, then the list, the room read to its newest.
        launcher.stepWhenShown("tap:Trip plans")
        launcher.waitFor { "I bring the tent" in launcher.texts() }
        assertTrue(launcher.texts().toString(), "Trip plans" in launcher.texts() && "Unrelated chat" !in launcher.texts())
        launcher.step("back")
        launcher.waitFor { "Trip plans" in launcher.texts() && "Unrelated chat" !in launcher.texts() }
        launcher.step("back")
        launcher.waitFor { "Unrelated chat" in launcher.texts() }
        assertEquals(newest, HomeServerStandIn.readReceipts(roomId)[me]?.first)
    }

    @Test
    fun threadAnsweredAfterTheRoomWasReadShowsItsUnreadMark() {
        val room = TwoUserRoom(Launcher.start(), "Trips")
        val me = room.me.myUserId
        val root = HomeServerStandIn.sendEvent(room.roomId, me, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Trip plans"))
        HomeServerStandIn.setReadReceipt(room.roomId, me, root)
        HomeServerStandIn.sendEvent(room.roomId, BOB, EventType.MESSAGE, mapOf(
                "msgtype" to "m.text",
                "body" to "I bring the tent",
                "m.relates_to" to mapOf("rel_type" to "m.thread", "event_id" to root),
        ))
        repeat(20) { HomeServerStandIn.sendEvent(room.roomId, BOB, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Chat $it")) }

        // A link to the root (as PermalinkHandler opens one) shows the room there, short of its live end: the room
        // stays read up to the root, so the thread list marks the thread bob answered since.
        val activity = room.launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, room.roomId, root)
        Launcher.idle()
        room.launcher.stepWhenShown("tap:⋮")
        room.launcher.stepWhenShown("tap:Threads")
        room.launcher.waitFor { "Trip plans" in room.launcher.texts() }
        assertTrue(runCatching { room.launcher.find("#threadSummaryUnreadImageView") }.isSuccess)
        assertEquals(root, HomeServerStandIn.readReceipts(room.roomId)[me]?.first)
    }
}
