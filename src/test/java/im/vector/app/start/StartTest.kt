package im.vector.app.start

import android.os.Looper
import im.vector.app.VectorApplication
import im.vector.app.features.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsTheHomeScreen() {
        val launcher = Launcher.start()
        assertTrue(launcher.activity is HomeActivity)
        assertTrue(launcher.texts().toString(), "UniTalk" in launcher.texts())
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
