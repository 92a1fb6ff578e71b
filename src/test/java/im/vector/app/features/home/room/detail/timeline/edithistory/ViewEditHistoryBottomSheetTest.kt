/*
 * Edits a message twice and checks that the edit history sheet, reached from a long press, lists
 * every version newest first. Each edit carries its new text in m.new_content and points at the
 * original message through an m.replace relation. Once the room opens, the timeline shows the
 * latest text, which is what the long press targets.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory

import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewEditHistoryBottomSheetTest {

    @Test
    fun editedMessageListsItsVersionsLatestFirst() {
        val launcher = Launcher.start()
        val me = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!.myUserId
        val roomId = HomeServerStandIn.createRoom(me, emptyList(), emptyList(), isDirect = false)
        val eventId = HomeServerStandIn.sendEvent(roomId, me, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Meet at five"))
        // The edits are sent in order, so "Meet at seven" is the latest version.
        listOf("Meet at six", "Meet at seven").forEach { text ->
            HomeServerStandIn.sendEvent(roomId, me, EventType.MESSAGE, mapOf(
                    "msgtype" to "m.text",
                    "body" to "* $text",
                    "m.new_content" to mapOf("msgtype" to "m.text", "body" to text),
                    "m.relates_to" to mapOf("rel_type" to "m.replace", "event_id" to eventId),
            ))
        }
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()

        launcher.stepWhenShown("long:Meet at seven")
        launcher.stepWhenShown("tap:View edit history")
        launcher.waitFor { "Original" in launcher.texts() }
        val texts = launcher.texts()
        // Filtering by prefix collects both the timeline's line and the sheet's versions, in
        // screen order.
        val versions = texts.filter { it.startsWith("Meet at") }
        // The timeline shows the latest text, then the sheet lists every version.
        assertEquals(texts.toString(), listOf("Meet at seven", "Meet at seven", "Meet at six", "Meet at five"), versions)
        // Both edits are tagged Edited and the first text Original, in the same order as the
        // versions.
        assertEquals(listOf("Edited", "Edited", "Original"), texts.filter { it == "Edited" || it == "Original" })
    }
}
