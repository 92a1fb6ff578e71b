package im.vector.app.features.home.room.detail

import im.vector.app.features.home.room.list.home.HomeRoomListFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.composer.MessageComposerAction
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/**
 * The room screen's jobs from the program's start, in rooms made in the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RoomScreenTest {

    private val session: Session get() = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!

    private fun createRoom(name: String) = HomeServerStandIn.createRoom(
            session.myUserId,
            listOf(Triple(EventType.STATE_ROOM_NAME, "", mapOf("name" to name))),
            emptyList(),
            isDirect = false
    )

    private fun openRoom(launcher: Launcher, roomId: String): TimelineFragment {
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()
        return timelineFragment(activity.supportFragmentManager)!!
    }

    private fun timelineFragment(fm: FragmentManager): TimelineFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? TimelineFragment ?: timelineFragment(it.childFragmentManager) }

    /** Lets the screen run until [done] holds (view-model states change in the background), for at most 5 s. */
    private fun waitUntil(launcher: Launcher, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            launcher.step("wait:50")
            Thread.sleep(20)
        }
    }

    @Test
    fun backStepsOutOneLevelAtATime() {
        val name = "Book club ${UUID.randomUUID().toString().take(6)}"
        val roomId = createRoom(name)
        val launcher = Launcher.start()
        val fragment = openRoom(launcher, roomId)
        assertEquals(name, fragment.composeToolbarUiState.title)
        // The title of a group room opens the room's profile.
        launcher.step("tap:$name")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // The full-screen composer shrinks first, then the room closes onto the home screen.
        fragment.messageComposerViewModel.handle(MessageComposerAction.SetFullScreen(true))
        waitUntil(launcher) { withState(fragment.messageComposerViewModel) { it.isFullScreen } }
        launcher.step("back")
        waitUntil(launcher) { withState(fragment.messageComposerViewModel) { !it.isFullScreen } }
        assertFalse(withState(fragment.messageComposerViewModel) { it.isFullScreen })
        assertTrue(fragment.isAdded)
        launcher.step("back")
        assertNull(timelineFragment((launcher.activity as VectorBaseActivity<*>).supportFragmentManager))
        assertFalse(launcher.activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-xhdpi")
    fun onTabletBackClosesTheRoomPane() {
        val name = "Book club ${UUID.randomUUID().toString().take(6)}"
        createRoom(name)
        val launcher = Launcher.start()
        launcher.step("wait:500")
        // The room opens in the list's right pane; the top bar's back closes the pane, not the app.
        launcher.step("tap:$name")
        val fm = (launcher.activity as VectorBaseActivity<*>).supportFragmentManager
        assertTrue(timelineFragment(fm)!!.parentFragment is HomeRoomListFragment)
        launcher.step("tap:←")
        assertNull(timelineFragment(fm))
        assertFalse(launcher.activity.isFinishing)
    }
}
