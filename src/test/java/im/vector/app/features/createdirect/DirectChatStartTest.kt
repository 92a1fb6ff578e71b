package im.vector.app.features.createdirect

import im.vector.app.VectorApplication
import im.vector.app.features.home.room.detail.TimelineFragment
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Direct chats from the program's start: one another user made, and a new one with a bad user id. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class DirectChatStartTest {

    private fun timelines(launcher: Launcher) =
            (launcher.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TimelineFragment>()

    @Test
    fun aChatBobMadeBeforeMyFirstStartIsDirectForMeOnceAccepted() {
        // No user has started yet: bob's chat invites a user the server has no record of.
        HomeServerStandIn.open(null)
        val bob = DefaultAuthenticationService(RuntimeEnvironment.getApplication()).signIn(TwoUserRoom.BOB, DefaultAuthenticationService.DEFAULT_PASSWORD, null)
        runBlocking { bob.roomService().createDirectRoom(DefaultAuthenticationService.DEFAULT_USER) }
        // Then the program's user signs in for the first time, on the device the program holds.
        val me = (RuntimeEnvironment.getApplication() as VectorApplication).activeSessionHolder.getActiveSession()
        HomeServerStandIn.login(me.myUserId, DefaultAuthenticationService.DEFAULT_PASSWORD, me.sessionParams.deviceId)
        val launcher = Launcher.start()
        launcher.step("tap:Invites: 1")
        launcher.stepWhenShown("tap:Accept")
        launcher.waitFor { HomeServerStandIn.userAccountData(DefaultAuthenticationService.DEFAULT_USER, "m.direct")?.containsKey(TwoUserRoom.BOB) == true }
        launcher.step("back")

        launcher.step("tap:People")
        launcher.stepWhenShown("tap:bob")
        launcher.waitFor { "bob created the chat" in launcher.texts() }
        assertTrue(launcher.texts().toString(), launcher.texts().containsAll(listOf("📞", "🎥")))
    }

    @Test
    fun aNewChatWithAnIdThatIsNoUserIdShowsTheFailureAndOpensNothing() {
        val launcher = Launcher.start()
        val rooms = HomeServerStandIn.roomIds()
        launcher.step("tap:New chat")
        launcher.step("type:User ID, e.g. @name:server=nobody")
        launcher.step("tap:OK")

        launcher.waitFor { "M_INVALID_PARAM: 'nobody' is not a user id" in launcher.texts() }
        assertEquals(rooms, HomeServerStandIn.roomIds())
        assertTrue(timelines(launcher).isEmpty())
    }
}
