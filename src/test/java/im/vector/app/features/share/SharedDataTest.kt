/*
 * Shares text from outside into rooms made with TwoUserRoom. The first test opens one room and
 * expects the text waiting in its composer. The second long-presses one room, taps another and
 * sends, then expects the text as the last timeline event of each room on HomeServerStandIn.
 */
package im.vector.app.features.share

import android.widget.EditText
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedDataTest {

    @Test
    fun textSharedFromAnotherAppWaitsInTheComposerOfThePickedRoom() {
        val launcher = Launcher.start()
        // The room is created only for its effect, and its name is what the later tap step looks
        // for.
        TwoUserRoom(launcher, "Book club")
        launcher.step("share:Look at this")
        launcher.stepWhenShown("tap:Book club")

        assertEquals("Look at this", (launcher.find("#composerEditText") as EditText).text.toString())
    }

    @Test
    fun textSharedIntoRoomsSelectedByALongPressIsSentInEach() {
        val launcher = Launcher.start()
        val rooms = listOf(TwoUserRoom(launcher, "Book club"), TwoUserRoom(launcher, "Chess club"))
        launcher.step("share:Hi all")
        launcher.stepWhenShown("long:Book club")
        launcher.step("tap:Chess club")
        launcher.step("tap:Send")

        // Reads the body of the last event in each room's server timeline.
        rooms.forEach { room -> assertEquals("Hi all", HomeServerStandIn.timeline(room.roomId).last().content?.get("body")) }
    }
}
