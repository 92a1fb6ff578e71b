package im.vector.app.features.home.room.detail

import im.vector.app.core.platform.VectorBaseActivity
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
class TimelineFragmentTest {

    @Test
    fun openedRoomShowsItsMessagesAndSendsNewOnes() {
        val launcher = Launcher.start()
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        val roomId = HomeServerStandIn.createRoom(
                session.myUserId,
                listOf(Triple(EventType.STATE_ROOM_NAME, "", mapOf("name" to "Garden club"))),
                emptyList(),
                isDirect = false
        )
        HomeServerStandIn.sendEvent(roomId, session.myUserId, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Tomatoes are ripe"))

        // Opened as the program opens a room: through the screen's navigator.
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()
        // The top bar is drawn by Compose, so its title is read from the state it draws.
        assertEquals("Garden club", fragment.composeToolbarUiState.title)
        assertTrue(launcher.texts().toString(), "Tomatoes are ripe" in launcher.texts())

        launcher.step("type:#composerEditText=Who brings the seeds?")
        launcher.step("tap:#sendButton")
        // The message is sent in the background, then shows in the timeline.
        launcher.waitFor { "Who brings the seeds?" in launcher.texts() }
        assertTrue(launcher.texts().toString(), "Who brings the seeds?" in HomeServerStandIn.timeline(roomId).mapNotNull { it.content?.get("body") })
    }
}
