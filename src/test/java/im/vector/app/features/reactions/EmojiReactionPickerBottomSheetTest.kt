/*
 * Checks the reaction picker under Robolectric. A message is posted straight to HomeServerStandIn
 * in a new room, the room is opened through the activity's navigator, and Launcher steps
 * long-press the message, choose React, type a search into the picker and tap an emoji. The result
 * names are read from the bottom sheet, found as a child fragment of the TimelineFragment. The
 * sent reaction is then read back as the last event of the room's timeline.
 */
package im.vector.app.features.reactions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import im.vector.app.R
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

@RunWith(RobolectricTestRunner::class)
class EmojiReactionPickerBottomSheetTest {

    @Test
    fun searchingSmileListsMatchingEmojiAndATapReacts() {
        val launcher = Launcher.start()
        // The session that the launcher signed in is the most recently authenticated one.
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        // Created directly on HomeServerStandIn, with no other members and not marked direct.
        val roomId = HomeServerStandIn.createRoom(session.myUserId, emptyList(), emptyList(), isDirect = false)
        val eventId = HomeServerStandIn.sendEvent(roomId, session.myUserId, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Picnic on Sunday"))
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()
        launcher.stepWhenShown("long:Picnic on Sunday")
        launcher.stepWhenShown("tap:React…")

        launcher.step("type:#emojiPickerSearchField=smile")
        // The search results fill in asynchronously, so the test waits for a matching name on
        // screen before reading the list.
        launcher.waitFor { "slightly smiling face" in launcher.texts() }
        // Each single() fails unless there is exactly one timeline fragment and exactly one picker
        // sheet under it.
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<EmojiReactionPickerBottomSheet>().single()
        val names = textViews(picker.requireView()).filter { it.id == R.id.emojiResultName }.map { it.text.toString() }
        // The message prints every result name, so a failure shows what the search returned;
        // "thumbs up" must be left out by the "smile" query.
        assertTrue(names.toString(), "grinning face with smiling eyes" in names && "thumbs up" !in names)

        launcher.step("tap:😄")
        // Waits until a reaction is the newest timeline event, then checks that it annotates the
        // original message with the tapped emoji as its key.
        launcher.waitFor { HomeServerStandIn.timeline(roomId).last().type == EventType.REACTION }
        val reaction = HomeServerStandIn.timeline(roomId).last()
        assertEquals(mapOf("rel_type" to "m.annotation", "event_id" to eventId, "key" to "😄"), reaction.content?.get("m.relates_to"))
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
