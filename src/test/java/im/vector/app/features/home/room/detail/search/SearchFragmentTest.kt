/*
 * Drives the room search screen through Launcher. Messages are planted on HomeServerStandIn and
 * the room is opened through the activity's navigator. The search then starts either from the top
 * bar dialog or directly with openRoomSearch. The three cases are a server search followed by a
 * search of loaded messages, opening a hit at its place in the room, and the empty result. Each
 * test starts its own Launcher before making rooms, and Launcher.idle or waitFor lets the UI
 * settle between steps.
 */
package im.vector.app.features.home.room.detail.search

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.TimelineFragment
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    @Test
    fun searchFindsServerMessagesThenLoadedOnesAndOpensAResult() {
        val launcher = Launcher.start()
        val me = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!.myUserId
        val roomId = HomeServerStandIn.createRoom(me, emptyList(), emptyList(), isDirect = false)
        val sunny = HomeServerStandIn.sendEvent(roomId, me, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Sunny weather tomorrow"))
        HomeServerStandIn.sendEvent(roomId, me, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Rain later"))
        // Only an edit holds this word, in its new content, which the server's search doesn't read.
        HomeServerStandIn.sendEvent(roomId, me, EventType.MESSAGE, mapOf(
                "msgtype" to "m.text",
                "body" to "* edited",
                "m.new_content" to mapOf("msgtype" to "m.text", "body" to "Rain later, bring umbrellas"),
                "m.relates_to" to mapOf("rel_type" to "m.replace", "event_id" to sunny),
        ))
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()

        // The top bar's search asks for a word; "All messages" searches the server.
        launcher.stepWhenShown("tap:🔍")
        // The dialog is taken as the latest one Robolectric recorded, so it has to be fetched
        // right after the tap that opened it.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // single() requires the dialog to hold exactly one text field, which editTexts finds
        // anywhere in the dialog's view tree.
        editTexts(dialog.window!!.decorView).single().setText("sunny")
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        launcher.waitFor { "Sunny weather tomorrow" in launcher.texts() }

        // The second search, typed into the screen's own field, is expected to match the edit's
        // new content, which the server search would not find.
        launcher.step("type:#roomSearchField=umbrellas")
        launcher.step("tap:#roomSearchButton")
        launcher.waitFor { "Rain later, bring umbrellas" in launcher.texts() }
        // The earlier server hit must be gone, so the new results replace the previous ones rather
        // than adding to them.
        assertTrue(launcher.texts().toString(), "Sunny weather tomorrow" !in launcher.texts())

        launcher.stepWhenShown("tap:Rain later, bring umbrellas")
        // last() takes the most recently added TimelineFragment, as the room opened earlier may
        // still hold one.
        val timeline = activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().last()
        assertEquals(roomId, timeline.timelineArgs.roomId)
        // A non-null eventId means the timeline opened at the tapped message rather than at the
        // room's newest messages.
        assertTrue(timeline.timelineArgs.eventId != null)
    }

    @Test
    fun aResultOpensTheRoomAtItsMessageHighlighted() {
        val launcher = Launcher.start()
        // Forty messages from BOB make the timeline long enough that message 12 sits well above
        // the newest one.
        val room = TwoUserRoom(launcher, "Forty messages")
        (1..40).forEach { HomeServerStandIn.sendEvent(room.roomId, TwoUserRoom.BOB, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "bobmsg $it")) }
        room.open()
        val activity = launcher.activity as VectorBaseActivity<*>
        // openRoomSearch starts with the query already given, skipping the top bar dialog.
        activity.navigator.openRoomSearch(activity, room.roomId, "bobmsg 12")

        // The room opens with the result on screen and highlighted, not at its newest messages.
        launcher.stepWhenShown("tap:bobmsg 12")
        launcher.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().isNotEmpty() && "bobmsg 12" in launcher.texts() }
        // The half-second wait leaves time for any late jump to the newest messages before the
        // test checks that none happened.
        launcher.step("wait:500")
        assertTrue(launcher.texts().toString(), "bobmsg 40" !in launcher.texts())
        // Highlighting counts as the activated state on the text view or on any of its ancestors,
        // walked up through parent until a non-View parent ends the sequence.
        assertTrue(generateSequence(launcher.find("bobmsg 12")) { it.parent as? android.view.View }.any { it.isActivated })
    }

    @Test
    fun aSearchWithNoHitsSaysNothingWasFound() {
        val launcher = Launcher.start()
        val room = TwoUserRoom(launcher, "Quiet room")
        HomeServerStandIn.sendEvent(room.roomId, TwoUserRoom.BOB, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "hello"))
        room.open()
        val activity = launcher.activity as VectorBaseActivity<*>
        // No message contains this query, so the screen should show its empty state.
        activity.navigator.openRoomSearch(activity, room.roomId, "zzqx")
        launcher.waitFor { "No messages found" in launcher.texts() }
    }

    /**
     * Collects every EditText under a view depth first; a view that is neither an EditText nor a
     * ViewGroup contributes nothing.
     */
    private fun editTexts(view: android.view.View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
