/*
 * Long-presses the user's own text message and checks that MessageActionsBottomSheet offers quick
 * reactions, then actions, in a fixed order. It then deletes the message through the sheet and a
 * confirmation dialog. The sheet is looked up as a child fragment of the single TimelineFragment.
 * The deletion is checked both on HomeServerStandIn, where the event's content ends up empty, and
 * on screen.
 */
package im.vector.app.features.home.room.detail.timeline.action

import androidx.appcompat.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.TimelineFragment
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
class MessageActionsBottomSheetTest {

    @Test
    fun longPressOffersWhatTheMessageAllowsAndDeletes() {
        val launcher = Launcher.start()
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        val roomId = HomeServerStandIn.createRoom(session.myUserId, emptyList(), emptyList(), isDirect = false)
        val eventId = HomeServerStandIn.sendEvent(roomId, session.myUserId, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Lunch at noon"))
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()

        launcher.stepWhenShown("long:Lunch at noon")
        launcher.waitFor { "Delete" in launcher.texts() }
        val timeline = activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()
        // The sheet lives in the timeline fragment's child fragment manager, not in the
        // activity's.
        val sheet = timeline.childFragmentManager.fragments.filterIsInstance<MessageActionsBottomSheet>().single()
        val rows = textViews(sheet.requireView())
        // The list holds every TextView in the sheet in tree order, six reactions followed by the
        // actions, and includes Edit and Delete for a message the user sent.
        assertEquals(listOf("👍", "❤️", "😂", "😮", "😢", "🙏", "Copy", "Forward", "Reply", "Edit", "Quote", "React…", "Delete"), rows.map { it.text.toString() })

        rows.single { it.text == "Delete" }.performClick()
        Launcher.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        launcher.waitFor { "Lunch at noon" !in launcher.texts() }
        // The deleted event keeps its id on the server, but its content is null or empty.
        assertTrue(HomeServerStandIn.timeline(roomId).single { it.eventId == eventId }.content.isNullOrEmpty())
        assertTrue(launcher.texts().toString(), "Lunch at noon" !in launcher.texts())
    }

    /**
     * Collects every TextView under a view depth first; a view that is neither a TextView nor a
     * ViewGroup contributes nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
