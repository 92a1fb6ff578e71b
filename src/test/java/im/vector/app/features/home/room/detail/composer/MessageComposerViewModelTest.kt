/*
 * Sends composer actions straight to a MessageComposerViewModel and reads back what reaches the
 * room timeline in HomeServerStandIn. composerFor starts the program so that the view model is
 * built on a real activity. newRoom makes an empty room for the signed-in user, and sentContents
 * polls the timeline until enough events of one type are in. Several tests ask for one more event
 * than should arrive. The wait then runs out, which shows that a blank text, an unknown command or
 * a cancelled recording sends nothing.
 */
package im.vector.app.features.home.room.detail.composer

import android.net.Uri
import android.os.Looper
import com.airbnb.mvrx.ActivityViewModelContext
import im.vector.app.VectorApplication
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackLink
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MessageComposerViewModelTest {

    private fun composerFor(roomId: String): MessageComposerViewModel {
        // The started activity serves as the view-model context.
        val activity = Launcher.start().activity as androidx.fragment.app.FragmentActivity
        // Built as `by fragmentViewModel()` builds it: through the component's view-model map.
        assertTrue((activity.application as VectorApplication).component.mavericksViewModelFactories()[MessageComposerViewModel::class.java]
                is MessageComposerViewModel_Factory_Impl)
        // The initial state carries only the room id. create may return null, which fails the test
        // here.
        return MessageComposerViewModel.create(ActivityViewModelContext(activity, null), MessageComposerViewState(roomId))!!
    }

    private fun newRoom(): String {
        val me = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!.myUserId
        // A room with no state events and no other members.
        return HomeServerStandIn.createRoom(me, emptyList(), emptyList(), isDirect = false)
    }

    /** The view model handles actions off the main thread; waits until [count] events of [type] are in. */
    private fun sentContents(roomId: String, type: String, count: Int): List<Map<String, Any>> {
        fun sent() = HomeServerStandIn.timeline(roomId).filter { it.type == type }.map { it.content.orEmpty() }
        // Runs at most 300 rounds of a main-looper drain plus a 10 ms sleep, about three seconds,
        // before giving up.
        repeat(300) {
            // Returns early once count is reached. Extra events beyond count are returned as they
            // are.
            if (sent().size >= count) return sent()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Falls back to whatever arrived, so a caller can ask for more than will come and then
        // check the shortfall.
        return sent()
    }

    @Test
    fun aTypedTextReachesTheRoomTimeline() {
        val roomId = newRoom()
        val viewModel = composerFor(roomId)

        viewModel.handle(MessageComposerAction.SendMessage("  hello there ", null))
        // This text is whitespace only. Asking for two events and getting one shows it was
        // dropped, while the first text was trimmed.
        viewModel.handle(MessageComposerAction.SendMessage("   ", null))

        val sent = sentContents(roomId, EventType.MESSAGE, 2)
        assertEquals(listOf("hello there"), sent.map { it["body"] })
        // single() also fails if the blank text was sent.
        assertEquals("m.text", sent.single()["msgtype"])
    }

    @Test
    fun slashCommandsChangeWhatIsSent() {
        val roomId = newRoom()
        val viewModel = composerFor(roomId)

        viewModel.handle(MessageComposerAction.SendMessage("/me waves", null))
        viewModel.handle(MessageComposerAction.SendMessage("/rainbow hi", null))
        // A doubled slash escapes command parsing, and the text is sent with one slash removed.
        viewModel.handle(MessageComposerAction.SendMessage("//etc/hosts", null))
        // This is an unknown command. Asking for four events and getting three bodies shows it was
        // not sent.
        viewModel.handle(MessageComposerAction.SendMessage("/nosuchcommand x", null))

        val sent = sentContents(roomId, EventType.MESSAGE, 4)
        assertEquals(listOf("waves", "hi", "/etc/hosts"), sent.map { it["body"] })
        // /me sends its argument as an emote.
        assertEquals("m.emote", sent[0]["msgtype"])
        // /rainbow keeps the plain body and adds coloured HTML.
        assertTrue(sent[1]["formatted_body"].toString().contains("<font color="))
        assertEquals("m.text", sent[2]["msgtype"])
    }

    @Test
    fun aStickerIsSentAsAStickerEvent() {
        val roomId = newRoom()
        val viewModel = composerFor(roomId)

        viewModel.handle(MessageComposerAction.SendSticker(
                PrivateStickerPackLink.StickerItem("s1", "cat", "mxc://localhost/cat", 256, 200, 1234, "image/png")
        ))

        val sticker = sentContents(roomId, EventType.STICKER, 1).single()
        assertEquals("cat", sticker["body"])
        assertEquals("mxc://localhost/cat", sticker["url"])
        // The sticker's size info takes the item's width of 256.
        assertEquals(256, (sticker["info"] as Map<*, *>)["w"])
    }

    @Test
    fun aPickedPictureIsUploadedAndSentAsAnImage() {
        val roomId = newRoom()
        val viewModel = composerFor(roomId)
        // A four-byte file, so the length of the uploaded media can be checked.
        val picture = File.createTempFile("holiday", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

        viewModel.handle(MessageComposerAction.SendAttachments(listOf(
                ContentAttachmentData(size = 4, name = "holiday.png", queryUri = Uri.fromFile(picture), mimeType = "image/png", type = ContentAttachmentData.Type.IMAGE)
        )))

        val image = sentContents(roomId, EventType.MESSAGE, 1).single()
        assertEquals("m.image", image["msgtype"])
        assertEquals("holiday.png", image["body"])
        // The message points at the upload, which the media store now holds.
        val url = image["url"] as String
        assertTrue(url.startsWith("mxc://"))
        // The upload holds exactly the file's four bytes.
        assertEquals(4, HomeServerStandIn.media(url)!!.file.length().toInt())
    }

    @Test
    fun aRecordedVoiceMessageIsSentAndACancelledOneIsNot() {
        val roomId = newRoom()
        val viewModel = composerFor(roomId)

        viewModel.handle(MessageComposerAction.StartRecordingVoiceMessage)
        viewModel.handle(MessageComposerAction.EndRecordingVoiceMessage(isCancelled = true))
        viewModel.handle(MessageComposerAction.StartRecordingVoiceMessage)
        viewModel.handle(MessageComposerAction.EndRecordingVoiceMessage(isCancelled = false))

        // Asking for two events and getting one shows the cancelled recording was not sent.
        val voice = sentContents(roomId, EventType.MESSAGE, 2).single()
        assertEquals("m.audio", voice["msgtype"])
        // Recordings are sent as WAV audio.
        assertEquals("audio/wav", (voice["info"] as Map<*, *>)["mimetype"])
        assertTrue((voice["url"] as String).startsWith("mxc://"))
    }
}
