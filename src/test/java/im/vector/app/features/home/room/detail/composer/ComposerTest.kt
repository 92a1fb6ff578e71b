/*
 * Exercises the room composer's buttons through the started program: the emoji popup, full-screen
 * editing, the quick-row poll and the look of the image buttons. Each test opens a TwoUserRoom and
 * taps views by id through Launcher steps. It then checks view state, or what HomeServerStandIn
 * holds for the room. views() flattens a view tree so that tests can search whole windows and
 * rows.
 */
package im.vector.app.features.home.room.detail.composer

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ImageButton
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposerTest {

    /**
     * Returns the view followed by all of its descendants, depth first. A plain View yields only
     * itself.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theEmojiButtonTogglesThePopupWhoseEmojiGoIntoTheText() {
        val launcher = Launcher.start()
        TwoUserRoom(launcher, "Pond").open()

        // The popup takes the keyboard's place; the button then brings the keyboard back.
        launcher.step("tap:#composerEmojiButton")
        // The popup lives in its own window, so the roots of every window are searched, keeping
        // only shown views of the emoji cell class.
        fun emoji() = WindowManagerGlobal.getInstance().windowViews.flatMap { views(it) }
                .filter { it.isShown && it.javaClass.simpleName == "EmojiImageView" }
        launcher.waitFor { emoji().isNotEmpty() }
        // While the popup is up, the button offers the keyboard instead.
        assertEquals("Keyboard", launcher.find("#composerEmojiButton").contentDescription)
        emoji().first().performClick()
        Launcher.idle()
        // A picked emoji lands in the text field.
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
        // Full screen hides the timeline and stretches the field past half the root height.
        assertFalse(timeline.isShown)
        assertTrue(field.height > field.rootView.height / 2)

        // Back leaves full screen first, and only that.
        launcher.step("back")
        assertTrue(timeline.isShown)
        // Back restores the timeline and shrinks the field below a quarter of the root height.
        assertTrue(field.height < field.rootView.height / 4)
    }

    @Test
    fun theQuickRowsPollSendsAPollToVoteOn() {
        val launcher = Launcher.start()
        val room = TwoUserRoom(launcher, "Breakfast")
        room.open()
        // Collects the room's poll-start events, matching any of the type names in
        // EventType.POLL_START.values.
        fun polls() = HomeServerStandIn.timeline(room.roomId).filter { it.type in EventType.POLL_START.values }

        launcher.step("tap:#composerQuickPollButton")
        launcher.step("type:Answer 1=Tea")
        launcher.step("type:Answer 2=Coffee")
        // Without a question the form stays and nothing is sent.
        launcher.step("tap:Create poll")
        // The form's button still showing proves the form stayed open.
        assertTrue(launcher.texts().toString(), "Create poll" in launcher.texts())
        assertTrue(polls().isEmpty())
        launcher.step("type:Question=Tea or coffee?")
        launcher.step("tap:Create poll")
        launcher.waitFor { "Tea or coffee?" in launcher.texts() }
        // Exactly one poll is sent, and only after the question was filled in.
        assertEquals(1, polls().size)
        launcher.step("tap:Tea")
        // Tapping an answer votes, and the count then reads one vote.
        launcher.waitFor { "1 votes cast" in launcher.texts() }
    }

    @Test
    fun eachComposerButtonShowsItsOwnFace() {
        val launcher = Launcher.start()
        TwoUserRoom(launcher, "Faces").open()

        // The image-only buttons tell themselves apart: each shows its own placeholder (with its word).
        val buttons = views(launcher.find("#composerInputRow").parent as View).filterIsInstance<ImageButton>().filter { it.isShown }
        // At least seven shown image buttons are expected across the composer's rows.
        assertTrue(buttons.size >= 7)
        // The counts are equal only if no two buttons share a drawable constant state, so each
        // button has its own image.
        assertEquals(buttons.size, buttons.map { it.drawable.constantState }.distinct().size)
    }
}
