package im.vector.app.features.home.stories

import android.content.Context
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.LiveEventListener
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.api.session.todevice.ToDeviceService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException
import java.util.UUID

/** Story delivery between two users of the homeserver stand-in, through StoryTransport. */
@RunWith(RobolectricTestRunner::class)
class StoryTransportTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val auth: AuthenticationService = Matrix(context).authenticationService()

    private fun signIn(name: String): Session = runBlocking {
        // Each call signs in a new user id, because a random six-character suffix follows the
        // name, as in "@alice-3f9a1c:localhost". The session is opened before it is returned.
        auth.directAuthentication(HomeServerConnectionConfig(Uri.parse("http://localhost")), "@$name-${UUID.randomUUID().toString().take(6)}:localhost", "pw", null)
    }.also { it.open() }

    /**
     * Records only live events: room events are kept with their room id and to-device events on
     * their own list, while paginated and decryption callbacks are dropped.
     */
    private class Recorder : LiveEventListener {
        val roomEvents = mutableListOf<Pair<String, Event>>()
        val toDevice = mutableListOf<Event>()
        override fun onLiveEvent(roomId: String, event: Event) { roomEvents += roomId to event }
        override fun onPaginatedEvent(roomId: String, event: Event) = Unit
        override fun onEventDecrypted(event: Event, clearEvent: Map<String, Any>) = Unit
        override fun onEventDecryptionError(event: Event, cryptoError: MXCryptoError) = Unit
        override fun onLiveToDeviceEvent(event: Event) { toDevice += event }
    }

    @Test
    fun replyAndReactionReachTheStoryAuthor() {
        val alice = signIn("alice")
        val bob = signIn("bob")
        val roomId = runBlocking { alice.roomService().createDirectRoom(bob.myUserId) }
        runBlocking { bob.roomService().joinRoom(roomId) }
        val bobEvents = Recorder().also { bob.eventStreamService().addEventStreamListener(it) }
        val bobStory = StoryItem(id = StoryTransport.newStoryId(), authorId = bob.myUserId, authorName = "Bob")

        // reply must report success; react's result is not checked here.
        assertTrue(StoryTransport.reply(alice, bobStory, "Nice story"))
        StoryTransport.react(alice, bobStory, "\uD83D\uDD25")

        // single() requires exactly one live room event at bob, the reply, so the reaction must
        // not arrive as a room message.
        val message = bobEvents.roomEvents.single().second
        assertEquals(alice.myUserId, message.senderId)
        // Only the ending is checked, so text may come before the reply's words in the body.
        assertTrue((message.content?.get("body") as String).endsWith("Nice story"))
        // The reply is also stored in bob's room: it must be the first item of a timeline snapshot
        // built with a 20-event setting.
        val timeline = bob.roomService().getRoom(roomId)!!.timelineService().createTimeline(null, TimelineSettings(20))
        timeline.start()
        assertEquals(message.eventId, timeline.getSnapshot().first().eventId)
        timeline.dispose()
        // The reaction arrives as the only to-device event, typed as a story reaction and sent by
        // alice.
        val reaction = bobEvents.toDevice.single()
        assertEquals(StoryTransport.EVENT_STORY_REACTION, reaction.type)
        assertEquals(alice.myUserId, reaction.senderId)
        assertTrue(bob.roomService().getRoomSummary(roomId)!!.isDirect)
    }

    @Test
    fun aStoryThatReachedNoContactIsNotPublished() {
        val alice = signIn("alice")
        val bob = signIn("bob")
        runBlocking { bob.roomService().joinRoom(alice.roomService().createDirectRoom(bob.myUserId)) }
        // Alice's network is down when the story goes out to her contacts.
        val offline = object : Session by alice {
            override fun toDeviceService() = object : ToDeviceService {
                override suspend fun sendToDevice(eventType: String, targets: Map<String, List<String>>, content: Content, txnId: String?) {
                    throw IOException("Network is unreachable")
                }
            }
        }
        val story = StoryItem(id = StoryTransport.newStoryId(), authorId = alice.myUserId, authorName = "Alice", text = "Hello")

        // A story whose delivery failed for every contact yields null instead of a published
        // story.
        assertNull(StoryTransport.publish(context, offline, story))
    }

    @Test
    fun publishedStoryMediaUploadsAndDownloads() {
        val alice = signIn("alice")
        val bob = signIn("bob")
        // Bytes follow (index * 31) truncated to a Byte, e.g. index 9 gives 279, which wraps to
        // 23.
        val bytes = ByteArray(4096) { (it * 31).toByte() }
        val source = File(context.cacheDir, "clip.mp4").apply { writeBytes(bytes) }
        val story = StoryItem(
                id = StoryTransport.newStoryId(), authorId = alice.myUserId, authorName = "Alice",
                mediaType = StoryMediaType.VIDEO, mediaUri = Uri.fromFile(source).toString()
        )

        val published = StoryTransport.publish(context, alice, story)

        // The mxc uri is set on the published copy once the media has been uploaded.
        val mxc = published?.mxcUri
        assertNotNull(mxc)
        // Bob fetches the media by its mxc uri; the result is the local file's uri string, or
        // null.
        val local = StoryTransport.downloadMedia(context, bob, mxc!!, story.id, isVideo = true)
        assertNotNull(local)
        assertArrayEquals(bytes, File(Uri.parse(local).path!!).readBytes())
    }
}
