/*
 * Checks navigation in HomeActivity: a room opened from the home list covers the home entirely,
 * and back returns to it. A matrix.to user link in the launching intent opens that user's profile.
 */
package im.vector.app.features.navigation

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import im.vector.app.R
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigatorTest {

    @Test
    fun aRoomOpenedFromTheHomeShowsAloneAndBackReturnsToTheHome() {
        val launcher = Launcher.start()
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        // A named, non-direct room for the restored user, so the home list shows "Garden club".
        HomeServerStandIn.createRoom(session.myUserId, listOf(Triple(EventType.STATE_ROOM_NAME, "", mapOf("name" to "Garden club"))), emptyList(), isDirect = false)
        launcher.stepWhenShown("tap:Garden club")
        // The room counts as open once the home's "Chats" text is gone.
        launcher.waitFor { "Chats" !in launcher.texts() }

        // The home under the room is neither drawn nor reachable by a tap.
        assertFalse(launcher.activity.findViewById<View>(R.id.homeRoomListComposeView).isShown)
        // find fails when no reachable view shows the text.
        assertTrue(runCatching { launcher.find("UniTalk") }.isFailure)

        launcher.step("back")
        assertTrue(launcher.texts().toString(), "Chats" in launcher.texts() && "UniTalk" in launcher.texts())
    }

    @Test
    fun aUserLinkTheAppIsOpenedWithShowsTheUsersProfile() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://matrix.to/#/@bob:localhost")).setClass(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        // The activity is built with the link intent itself, so the link is present from creation;
        // idle then lets the navigation it starts finish.
        val launcher = Launcher(Robolectric.buildActivity(HomeActivity::class.java, intent).setup())
        Launcher.idle()
        assertTrue((launcher.activity as FragmentActivity).supportFragmentManager.fragments.any { it is RoomMemberProfileFragment })
    }
}
