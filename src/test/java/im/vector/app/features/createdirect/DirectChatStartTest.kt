/*
 * Drives the new chat dialog from the launched app and checks both outcomes against the server
 * state in HomeServerStandIn. A valid user id yields an opened timeline, and the user's m.direct
 * account data records that room under the invitee. An id that is no user id leaves the set of
 * rooms unchanged and opens no timeline.
 */
package im.vector.app.features.createdirect

import im.vector.app.features.home.room.detail.TimelineFragment
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** New direct chats from the program's start: with a user id, and with a bad one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class DirectChatStartTest {

    /**
     * Looks only at the activity's top-level fragments, not at fragments nested inside them.
     */
    private fun timelines(launcher: Launcher) =
            (launcher.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TimelineFragment>()

    @Test
    fun aNewChatWithAUserIdOpensTheDirectChatInvitingThem() {
        val launcher = Launcher.start()
        launcher.step("tap:New chat")
        launcher.step("type:User ID, e.g. @name:server=@carol:localhost")
        launcher.step("tap:OK")

        launcher.waitFor { "me invited @carol:localhost" in launcher.texts() }
        val roomId = timelines(launcher).single().timelineArgs.roomId
        // The m.direct entry for the invitee must hold exactly the one room the timeline shows.
        assertEquals(listOf(roomId), HomeServerStandIn.userAccountData(DefaultAuthenticationService.DEFAULT_USER, "m.direct")?.get("@carol:localhost"))
    }

    @Test
    fun aNewChatWithAnIdThatIsNoUserIdShowsTheFailureAndOpensNothing() {
        val launcher = Launcher.start()
        // Room ids taken before the attempt, compared afterwards to show that no room was created.
        val rooms = HomeServerStandIn.roomIds()
        launcher.step("tap:New chat")
        launcher.step("type:User ID, e.g. @name:server=nobody")
        launcher.step("tap:OK")

        launcher.waitFor { "M_INVALID_PARAM: 'nobody' is not a user id" in launcher.texts() }
        assertEquals(rooms, HomeServerStandIn.roomIds())
        assertTrue(timelines(launcher).isEmpty())
    }
}
