/*
 * Launches the app under Robolectric through Launcher.start, takes the session it restored, and
 * checks that changes to the web-settings account data reach the application's forward-privacy
 * manager.
 */
package im.vector.app.start

import im.vector.app.VectorApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun theStartRestoresTheSessionAndTheWorkThatFollowsIt() {
        val launcher = Launcher.start()
        val app = launcher.activity.application as VectorApplication
        // The !! makes the test fail at once if start restored no session.
        val session = app.activeSessionHolder.getSafeActiveSession()!!

        // Another device of the user turns "hide from forwards" on; the manager started at start follows it.
        for (hide in listOf(true, false)) {
            runBlocking { session.accountDataService().updateUserAccountData("im.vector.web.settings", mapOf("unitalk.hideFromForwards" to hide)) }
            // The update arrives asynchronously, so the test waits before asserting; setting true
            // and then false means an unchanged value cannot pass both rounds.
            launcher.waitFor { app.forwardPrivacyManager.hidden.value == hide }
            assertEquals(hide, app.forwardPrivacyManager.hidden.value)
        }
    }
}
