package im.vector.app.features.navigation

import android.view.View
import im.vector.app.R
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigatorTest {

    @Test
    fun aRoomOpenedFromTheHomeShowsAloneAndBackReturnsToTheHome() {
        val launcher = Launcher.start()
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        HomeServerStandIn.createRoom(session.myUserId, listOf(Triple(EventType.STATE_ROOM_NAME, "", mapOf("name" to "Garden club"))), emptyList(), isDirect = false)
        launcher.stepWhenShown("tap:Garden club")
        launcher.waitFor { "Chats" !in launcher.texts() }

        // The home under the room is neither drawn nor reachable by a tap.
        assertFalse(launcher.activity.findViewById<View>(R.id.homeRoomListComposeView).isShown)
        assertTrue(runCatching { launcher.find("UniTalk") }.isFailure)

        launcher.step("back")
        assertTrue(launcher.texts().toString(), "Chats" in launcher.texts() && "UniTalk" in launcher.texts())
    }
}
