package im.vector.app.features.reactions

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import im.vector.app.R
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.TimelineFragment
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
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

@RunWith(RobolectricTestRunner::class)
class EmojiReactionPickerBottomSheetTest {

    @Test
    fun searchingSmileListsMatchingEmojiAndATapReacts() {
        val launcher = Launcher.start()
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        val roomId = HomeServerStandIn.createRoom(session.myUserId, emptyList(), emptyList(), isDirect = false)
        val eventId = HomeServerStandIn.sendEvent(roomId, session.myUserId, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Picnic on Sunday"))
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()
        launcher.step("long:Picnic on Sunday")
        val timeline = activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()
        val actions = timeline.childFragmentManager.fragments.filterIsInstance<MessageActionsBottomSheet>().single()
        textViews(actions.requireView()).single { it.text == "React…" }.performClick()
        Launcher.idle()

        val picker = timeline.childFragmentManager.fragments.filterIsInstance<EmojiReactionPickerBottomSheet>().single()
        picker.requireView().findViewById<EditText>(R.id.emojiPickerSearchField).setText("smile")
        Launcher.idle()
        val names = textViews(picker.requireView()).filter { it.id == R.id.emojiResultName }.map { it.text.toString() }
        assertTrue(names.toString(), "grinning face with smiling eyes" in names && "slightly smiling face" in names && "thumbs up" !in names)

        var row: View = textViews(picker.requireView()).first { it.text == "😄" }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        Launcher.idle()
        val reaction = HomeServerStandIn.timeline(roomId).last()
        assertEquals(EventType.REACTION, reaction.type)
        assertEquals(mapOf("rel_type" to "m.annotation", "event_id" to eventId, "key" to "😄"), reaction.content?.get("m.relates_to"))
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
