package im.vector.app.start

import android.net.Uri
import android.os.Looper
import im.vector.app.VectorApplication
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.settings.VectorSettingsActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsTheHomeScreen() {
        val launcher = Launcher.start()
        assertTrue(launcher.activity is HomeActivity)
        assertTrue(launcher.texts().toString(), "UniTalk" in launcher.texts())
    }

    @Test
    fun stepsActOnTheActivityAndDialogInFront() {
        val launcher = Launcher.start()
        launcher.step("tap:Settings")
        assertTrue(launcher.activity is VectorSettingsActivity)
        launcher.step("back")
        assertTrue(launcher.activity is HomeActivity)

        // The dialog's texts print after the activity's, and the steps reach its field (found by its hint) and buttons.
        launcher.step("tap:New chat")
        assertTrue(launcher.texts().toString(), launcher.texts().indexOf("Start a chat") > launcher.texts().indexOf("UniTalk"))
        launcher.step("type:User ID, e.g. @name:server=@carol:localhost")
        launcher.step("tap:OK")
        launcher.step("wait:500")
        val me = (launcher.activity.application as VectorApplication).activeSessionHolder.getActiveSession().myUserId
        assertTrue(HomeServerStandIn.roomIds().any { HomeServerStandIn.membership(it, "@carol:localhost") == Membership.INVITE && HomeServerStandIn.membership(it, me) == Membership.JOIN })
        assertTrue(launcher.texts().toString(), "Start a chat" !in launcher.texts())
    }

    @Test
    fun theNextStartSeesWhatAnotherUserDidInTheStoreFile() {
        val store = File.createTempFile("standin-store", ".json").apply { delete() }
        try {
            HomeServerStandIn.open(store)
            val bob = runBlocking {
                Matrix(RuntimeEnvironment.getApplication()).authenticationService()
                        .directAuthentication(HomeServerConnectionConfig(Uri.parse("http://localhost")), "@bob:localhost", "standin", null)
            }
            runBlocking {
                val roomId = bob.roomService().createDirectRoom(DefaultAuthenticationService.DEFAULT_USER)
                bob.roomService().getRoom(roomId)!!.sendService().sendTextMessage("hello from bob")
            }

            // The next start reads the store from the file alone.
            HomeServerStandIn.open(store)
            val launcher = Launcher.start()
            launcher.step("wait:500")
            launcher.step("tap:bob")
            launcher.step("wait:500")
            assertTrue(launcher.texts().toString(), "hello from bob" in launcher.texts())
        } finally {
            HomeServerStandIn.open(null)
            store.delete()
        }
    }

    @Test
    fun theStartRestoresTheSessionAndTheWorkThatFollowsIt() {
        val app = Launcher.start().activity.application as VectorApplication
        val session = app.activeSessionHolder.getSafeActiveSession()!!

        // Another device of the user turns "hide from forwards" on; the manager started at start follows it.
        for (hide in listOf(true, false)) {
            runBlocking { session.accountDataService().updateUserAccountData("im.vector.web.settings", mapOf("unitalk.hideFromForwards" to hide)) }
            val end = System.currentTimeMillis() + 5_000
            while (app.forwardPrivacyManager.hidden.value != hide && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(hide, app.forwardPrivacyManager.hidden.value)
        }
    }
}
