/*
 * Checks that a member's join, topic change and leave show as notice lines naming the member by
 * the local contact name stored through Injector's localContactNamesStore. The name is set before
 * the membership and topic events are created and before the room opens. The visible texts are
 * then read once, after Launcher.idle.
 */
package im.vector.app.features.home.room.detail.timeline

import im.vector.app.core.di.Injector
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomNoticesTest {

    @Test
    fun roomChangesShowAsNoticesWithTheUsersContactNames() {
        val launcher = Launcher.start()
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        val roomId = HomeServerStandIn.createRoom(session.myUserId, emptyList(), emptyList(), isDirect = false)
        val friend = "@friend:localhost"
        // The user's own name for the friend wins over the friend's display name.
        Injector.get(launcher.activity).localContactNamesStore().set(friend, "Aunt Mary")
        // Each membership change is sent by the friend about themselves, so every notice names the
        // friend as the one acting.
        HomeServerStandIn.setMembership(roomId, friend, friend, Membership.JOIN)
        HomeServerStandIn.sendStateEvent(roomId, friend, EventType.STATE_ROOM_TOPIC, "", mapOf("topic" to "Plants"))
        HomeServerStandIn.setMembership(roomId, friend, friend, Membership.LEAVE)

        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()

        // One snapshot of the texts serves all three checks, and it doubles as the failure message
        // so a miss shows what did render.
        val texts = launcher.texts()
        assertTrue(texts.toString(), "Aunt Mary joined the room" in texts)
        assertTrue(texts.toString(), "Aunt Mary changed the topic to: Plants" in texts)
        assertTrue(texts.toString(), "Aunt Mary left the room" in texts)
    }
}
