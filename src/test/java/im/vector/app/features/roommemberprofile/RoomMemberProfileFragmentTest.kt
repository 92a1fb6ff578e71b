/*
 * Tests the member profile screen under Robolectric with real accounts on HomeServerStandIn.
 * signIn creates other users, mySession is the app's own last-authenticated session, and rooms are
 * set up through the SDK before openProfile asks the app's navigator to show the profile. Each
 * test then waits on Launcher's visible texts, taps through Launcher steps or views it finds, and
 * checks names, presence, memberships or device rows, on screen or on HomeServerStandIn. Every
 * test calls Launcher.start first, so the app's session and current activity exist before
 * mySession and openProfile use them.
 */
package im.vector.app.features.roommemberprofile

import android.content.DialogInterface
import android.net.Uri
import android.widget.CheckBox
import im.vector.app.core.di.Injector
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/**
 * A member's profile opened from the started program the way the room screen opens it, on the
 * homeserver stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RoomMemberProfileFragmentTest {

    private fun signIn(name: String): Session = runBlocking {
        Matrix(RuntimeEnvironment.getApplication()).authenticationService()
                .directAuthentication(HomeServerConnectionConfig(Uri.parse("http://localhost")), "@$name-${UUID.randomUUID().toString().take(6)}:localhost", "pw", null)
    }

    private fun mySession(): Session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!

    /**
     * Goes through the navigator of the current activity's component, then idles so the profile
     * fragment is attached before the caller starts waiting.
     */
    private fun Launcher.openProfile(userId: String, roomId: String) {
        Injector.get(activity).navigator().openRoomMemberProfile(userId, roomId, activity)
        Launcher.idle()
    }

    @Test
    fun showsTheMembersNameAndTheActionsOnThem() {
        val launcher = Launcher.start()
        val me = mySession()
        val dave = signIn("dave")
        runBlocking { dave.profileService().setDisplayName(dave.myUserId, "Dave Example") }
        val roomId = runBlocking { me.roomService().createRoom(CreateRoomParams().apply { invitedUserIds.add(dave.myUserId) }) }
        // Dave joins, so the profile is opened for a joined member of the room.
        runBlocking { dave.roomService().joinRoom(roomId) }

        launcher.openProfile(dave.myUserId, roomId)
        // The "Ban" action appearing marks that the member's room actions have loaded.
        launcher.waitFor { "Ban" in launcher.texts() }

        val texts = launcher.texts()
        assertTrue(texts.toString(), "Dave Example" in texts)
        assertTrue(texts.toString(), "Ban" in texts)
    }

    @Test
    fun showsAMemberWhoseStartEndedAnHourAgoAsLastSeen() {
        val launcher = Launcher.start()
        val gus = signIn("gus").also { it.open() }
        val roomId = runBlocking { mySession().roomService().createDirectRoom(gus.myUserId) }
        // Sets his last activity to 3,600,000 ms (one hour) before now, which the profile must
        // show as a line starting with "last seen".
        HomeServerStandIn.updateUser(gus.myUserId) { lastActiveTs = System.currentTimeMillis() - 3_600_000 }

        launcher.openProfile(gus.myUserId, roomId)
        launcher.waitFor { launcher.texts().any { it.startsWith("last seen") } }
    }

    @Test
    fun deletesTheDirectChatForBoth() {
        val launcher = Launcher.start()
        val me = mySession()
        val erin = signIn("erin")
        val roomId = runBlocking { me.roomService().createDirectRoom(erin.myUserId) }
        runBlocking { erin.roomService().joinRoom(roomId) }

        launcher.openProfile(erin.myUserId, roomId)
        launcher.waitFor { "Delete chat" in launcher.texts() }
        launcher.step("tap:Delete chat")
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The dialog's check box is ticked before confirming; with it, both memberships are
        // expected to become LEAVE.
        findCheckBox(dialog).isChecked = true
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only the app user's leave is awaited; Erin's LEAVE is asserted afterwards, so both must
        // be applied by the time the first one shows.
        launcher.waitFor { HomeServerStandIn.membership(roomId, me.myUserId) == Membership.LEAVE }

        assertEquals(Membership.LEAVE, HomeServerStandIn.membership(roomId, erin.myUserId))
        assertEquals(Membership.LEAVE, HomeServerStandIn.membership(roomId, me.myUserId))
    }

    @Test
    fun listsTheMembersDevicesWithTheirTrust() {
        val launcher = Launcher.start()
        val me = mySession()
        // Bob has no session in this app; HomeServerStandIn.login gives him two named devices
        // directly on the server.
        val bob = "@bob-${UUID.randomUUID().toString().take(6)}:localhost"
        HomeServerStandIn.login(bob, "pw", "PHONE", "Bob's phone")
        HomeServerStandIn.login(bob, "pw", "LAPTOP", "Bob's laptop")
        val roomId = runBlocking { me.roomService().createDirectRoom(bob) }

        launcher.openProfile(bob, roomId)
        // The device list opens from the "Защита" entry, which appears once the profile has
        // loaded.
        launcher.waitFor { "Защита" in launcher.texts() }
        launcher.step("tap:Защита")
        val profile = (launcher.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RoomMemberProfileFragment>().single()
        var texts = emptyList<String>()
        // Polls until the DEVICE_LIST sheet, a child fragment of the profile, shows at least four
        // texts: a name and a trust line per device.
        launcher.waitFor {
            val sheet = profile.childFragmentManager.findFragmentByTag("DEVICE_LIST")?.view
            texts = sheet?.let { textsOf(it) }.orEmpty()
            texts.size >= 4
        }

        // The expected list pairs each device name with its trust text, the phone before the
        // laptop.
        assertEquals(listOf("Bob's phone", "Not verified", "Bob's laptop", "Not verified"), texts)
    }

    /**
     * Collects non-empty texts depth first: a TextView yields only its own text, an empty one
     * yields nothing, and any other view yields its children's texts.
     */
    private fun textsOf(view: android.view.View): List<String> = (view as? android.widget.TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }?.let { listOf(it) }
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsOf(g.getChildAt(it)) } }.orEmpty()

    /**
     * Returns the first CheckBox under the dialog's decor view, depth first, or fails the test if
     * there is none.
     */
    private fun findCheckBox(dialog: androidx.appcompat.app.AlertDialog): CheckBox {
        fun find(v: android.view.View): CheckBox? = v as? CheckBox
                ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(dialog.window!!.decorView) ?: error("no check box in the dialog")
    }
}
