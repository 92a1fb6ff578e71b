package im.vector.app.features.home.room.detail.composer

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposerTest {

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theEmojiButtonTogglesThePopupWhoseEmojiGoIntoTheText() {
        val launcher = Launcher.start()
        TwoUserRoom(launcher, "Pond").open()

        // The popup takes the keyboard's place; the button then brings the keyboard back.
        launcher.step("tap:#composerEmojiButton")
        fun emoji() = WindowManagerGlobal.getInstance().windowViews.flatMap { views(it) }
                .filter { it.isShown && it.javaClass.simpleName == "EmojiImageView" }
        launcher.waitFor { emoji().isNotEmpty() }
        assertEquals("Keyboard", launcher.find("#composerEmojiButton").contentDescription)
        emoji().first().performClick()
        Launcher.idle()
        assertTrue((launcher.find("#composerEditText") as EditText).text.isNotEmpty())

        launcher.step("tap:#composerEmojiButton")
        assertEquals("Emoji", launcher.find("#composerEmojiButton").contentDescription)
    }

    @Test
    fun fullScreenGivesTheTextFieldTheRoomScreenUntilBack() {
        val launcher = Launcher.start()
        val timeline = TwoUserRoom(launcher, "Long letters").open().views.timelineRecyclerView
        val field = launcher.find("#composerEditText")

        launcher.step("tap:#composerFullScreenButton")
        assertFalse(timeline.isShown)
        assertTrue(field.height > field.rootView.height / 2)

        // Back leaves full screen first, and only that.
        launcher.step("back")
        assertTrue(timeline.isShown)
        assertTrue(field.height < field.rootView.height / 4)
    }
}
