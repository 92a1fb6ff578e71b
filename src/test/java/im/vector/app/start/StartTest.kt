package im.vector.app.start

import im.vector.app.VectorApplication
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.settings.VectorSettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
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
        // The direct chat with carol opens.
        launcher.waitFor { "me invited @carol:localhost" in launcher.texts() }
        assertTrue(launcher.texts().toString(), "Start a chat" !in launcher.texts())
    }

    @Test
    fun theStartRestoresTheSessionAndTheWorkThatFollowsIt() {
        val launcher = Launcher.start()
        val app = launcher.activity.application as VectorApplication
        val session = app.activeSessionHolder.getSafeActiveSession()!!

        // Another device of the user turns "hide from forwards" on; the manager started at start follows it.
        for (hide in listOf(true, false)) {
            runBlocking { session.accountDataService().updateUserAccountData("im.vector.web.settings", mapOf("unitalk.hideFromForwards" to hide)) }
            launcher.waitFor { app.forwardPrivacyManager.hidden.value == hide }
            assertEquals(hide, app.forwardPrivacyManager.hidden.value)
        }
    }
}
