/*
 * Drives the room composer through Launcher steps and checks its completion lists: members after
 * @, commands after /, rooms after # and emoji after a colon. Each test starts the program and
 * opens a TwoUserRoom with Bob already joined. It then types into #composerEditText, reads the
 * shown texts, taps an entry and checks what the field or the sent message holds.
 */
package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.home.room.detail.TwoUserRoom
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import im.vector.app.features.home.room.detail.TimelineFragment
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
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
        // Only names matching "Bo" are listed. The launcher's texts go into the failure message so
        // a wrong list can be seen.
        assertTrue(launcher.texts().toString(), "bob" in launcher.texts())
        assertTrue(launcher.texts().toString(), "me" !in launcher.texts())
        launcher.step("tap:bob")
        // The pick replaces the typed "@Bo" with the bare name and a space, so "Thanks @Bo"
        // becomes "Thanks bob ".
        assertEquals("Thanks bob ", launcher.find("#composerEditText").let { (it as android.widget.EditText).text.toString() })

        launcher.step("type:#composerEditText=/sh")
        assertTrue(launcher.texts().toString(), launcher.texts().any { it.startsWith("/shrug ") })
        // "/sh" matches /shrug but not /me, so the command list is filtered by the typed prefix.
        assertTrue(launcher.texts().none { it.startsWith("/me ") })
    }

    @Test
    fun hashCompletesARoomByNameAsALinkThatOpensIt() {
        val launcher = Launcher.start()
        val room = TwoUserRoom(launcher, "Reading room")
        // Created before the room is opened so the # completion can find it by its name. It has no
        // other members.
        val newsRoomId = HomeServerStandIn.createRoom(room.me.myUserId, listOf(Triple(EventType.STATE_ROOM_NAME, "", mapOf("name" to "News"))), emptyList(), isDirect = false)
        room.open()

        launcher.step("type:#composerEditText=Read #Ne")
        launcher.step("tap:News")
        launcher.step("tap:#sendButton")
        val link = "Read https://matrix.to/#/$newsRoomId"
        // Sending turns the picked room name into a matrix.to link that holds the room id.
        launcher.waitFor { link in launcher.texts() }
        val message = launcher.find(link) as TextView
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).single().onClick(message)
        launcher.step("wait:100")
        val screens = (launcher.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TimelineFragment>()
        // The newest TimelineFragment is the one the link opened.
        assertEquals(newsRoomId, screens.last().timelineArgs.roomId)
    }

    @Test
    fun colonAndTwoLettersListMatchingEmojiAndThePickIsPutIn() {
        val launcher = Launcher.start()
        TwoUserRoom(launcher, "Smiles").open()

        launcher.step("type:#composerEditText=Hi :s")
        // One letter after the colon lists no emoji yet.
        assertTrue(launcher.texts().none { "grinning face" in it })
        launcher.step("type:#composerEditText=Hi :smi")
        launcher.step("tap:😊 smiling face with smiling eyes")
        // ":smi" is replaced by the picked emoji and a trailing space.
        assertEquals("Hi 😊 ", (launcher.find("#composerEditText") as android.widget.EditText).text.toString())
    }
}
