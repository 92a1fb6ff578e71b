/*
 * Forwards two messages from a group room into other rooms through the long-press menu and room
 * picker, then checks what HomeServerStandIn received and what a target room shows. One sender has
 * the UniTalkForward.PROFILE_KEY profile field set: the forwarded copy of their message carries
 * HIDDEN instead of FROM. The other sender's copy carries FROM (the localpart) and FROM_ID. The
 * checks also rely on the first target's messages arriving in the order of the forward calls.
 */
package im.vector.app.features.home.room.detail

import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.unitalk.forward.UniTalkForward
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ForwardActionHandlerTest {

    @Test
    fun forwardedMessageArrivesInEachPickedRoomWithItsOriginShownOrHidden() {
        val launcher = Launcher.start()
        // Read after Launcher.start; the !! fails the test if no session is left signed in.
        val me = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!.myUserId
        val open = "@fwd_open:localhost"
        val shy = "@fwd_shy:localhost"
        listOf(open, shy).forEach { HomeServerStandIn.login(it, "secret") }
        // Only the shy sender sets this profile field, so only their forwarded message should hide
        // its origin.
        HomeServerStandIn.updateUser(shy) { profileFields[UniTalkForward.PROFILE_KEY] = true }
        val source = HomeServerStandIn.createRoom(me, emptyList(), listOf(open, shy), isDirect = false)
        // Both invitees join as themselves, so the messages below come from members of the room.
        listOf(open, shy).forEach { HomeServerStandIn.setMembership(source, it, it, Membership.JOIN) }
        HomeServerStandIn.sendEvent(source, open, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Open news"))
        HomeServerStandIn.sendEvent(source, shy, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Shy news"))
        val targets = listOf("Forward target one", "Forward target two").map { name ->
            HomeServerStandIn.createRoom(me, listOf(Triple(EventType.STATE_ROOM_NAME, "", mapOf("name" to name))), emptyList(), isDirect = false)
                    // A message puts the room first in the picker, which lists the latest rooms first.
                    .also { HomeServerStandIn.sendEvent(it, me, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Welcome")) }
        }
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, source)
        Launcher.idle()

        forward(launcher, "Open news", "Forward target one", "Forward target two")
        // The second forward goes to the first target only, which leaves two forwarded messages
        // there and one in the second target.
        forward(launcher, "Shy news", "Forward target one")

        val first = waitForMessages(launcher, targets[0], 2)
        assertEquals("fwd_open", first[0][UniTalkForward.FROM])
        assertEquals(open, first[0][UniTalkForward.FROM_ID])
        assertEquals(true, first[1][UniTalkForward.HIDDEN])
        // Prints the whole content on failure, to show what was sent in place of the hidden
        // origin.
        assertTrue(first[1].toString(), UniTalkForward.FROM !in first[1])
        assertEquals("Open news", waitForMessages(launcher, targets[1], 1).single()["body"])

        activity.navigator.openRoom(activity, targets[0])
        Launcher.idle()
        val texts = launcher.texts()
        assertTrue(texts.toString(), "Forwarded from fwd_open" in texts && "Forwarded" in texts && "Shy news" in texts)
    }

    /** Long-presses the message, picks Forward, then the rooms, then sends. */
    private fun forward(launcher: Launcher, message: String, vararg rooms: String) {
        launcher.stepWhenShown("long:$message")
        launcher.stepWhenShown("tap:Forward")
        rooms.forEach { launcher.stepWhenShown("tap:$it") }
        launcher.stepWhenShown("tap:Send (${rooms.size})")
    }

    private fun waitForMessages(launcher: Launcher, roomId: String, count: Int): List<Map<String, Any?>> {
        // Drops the Welcome messages posted while creating the targets, leaving only forwarded
        // ones in timeline order.
        fun messages() = HomeServerStandIn.timeline(roomId).filter { it.type == EventType.MESSAGE }.mapNotNull { it.content }.filter { it["body"] != "Welcome" }
        // Waits for at least count messages, then reads the timeline again so the returned list is
        // the latest one.
        launcher.waitFor { messages().size >= count }
        return messages()
    }
}
