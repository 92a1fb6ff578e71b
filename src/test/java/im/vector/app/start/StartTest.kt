package im.vector.app.start

import im.vector.app.features.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsTheHomeScreen() {
        val launcher = Launcher.start()
        assertTrue(launcher.activity is HomeActivity)
        assertTrue(launcher.texts().toString(), "UniTalk" in launcher.texts())
    }
}
