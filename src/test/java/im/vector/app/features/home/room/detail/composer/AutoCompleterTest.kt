package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoCompleterTest {

    @Test
    fun composerCompletesMembersAndCommands() {
        val launcher = Launcher.start()
        val room = TwoUserRoom(launcher, "Book club")
        room.open()

        launcher.step("type:#composerEditText=Thanks @Bo")
        assertTrue(launcher.texts().toString(), "bob" in launcher.texts())
        assertTrue(launcher.texts().toString(), "me" !in launcher.texts())
        launcher.step("tap:bob")
        assertEquals("Thanks bob ", launcher.find("#composerEditText").let { (it as android.widget.EditText).text.toString() })

        launcher.step("type:#composerEditText=/sh")
        assertTrue(launcher.texts().toString(), launcher.texts().any { it.startsWith("/shrug ") })
        assertTrue(launcher.texts().none { it.startsWith("/me ") })
    }
}
