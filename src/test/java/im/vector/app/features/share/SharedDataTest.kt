package im.vector.app.features.share

import android.widget.EditText
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedDataTest {

    @Test
    fun textSharedFromAnotherAppWaitsInTheComposerOfThePickedRoom() {
        val launcher = Launcher.start()
        TwoUserRoom(launcher, "Book club")
        launcher.step("share:Look at this")
        launcher.stepWhenShown("tap:Book club")

        assertEquals("Look at this", (launcher.find("#composerEditText") as EditText).text.toString())
    }
}
