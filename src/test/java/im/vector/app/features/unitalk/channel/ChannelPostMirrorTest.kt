package im.vector.app.features.unitalk.channel

import android.net.Uri
import android.os.Looper
import im.vector.app.ActiveSessionDataSource
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.api.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** A channel post of one user reaches a subscriber's discussion timeline through ChannelPostMirror. */
@RunWith(RobolectricTestRunner::class)
class ChannelPostMirrorTest {

    private val auth = Matrix(RuntimeEnvironment.getApplication()).authenticationService()

    private fun signIn(name: String): Session = runBlocking {
        auth.directAuthentication(HomeServerConnectionConfig(Uri.parse("http://localhost")), "@$name-${UUID.randomUUID().toString().take(6)}:localhost", "pw", null)
    }.also { it.open() }

    @Test
    fun channelPostIsMirroredIntoTheSubscribersDiscussion() {
        val owner = signIn("owner")
        val subscriber = signIn("subscriber")
        val channelId = runBlocking {
            owner.roomService().createRoom(CreateRoomParams().apply {
                name = "News"
                preset = CreateRoomPreset.PRESET_PUBLIC_CHAT
                initialStates.add(ChannelSetup.channelMarker())
            })
        }
        val discussionId = runBlocking { ChannelSetup.createDiscussion(owner, channelId, "News") }
        runBlocking { subscriber.roomService().joinRoom(discussionId) }
        val sessions = ActiveSessionDataSource()
        ChannelPostMirror(sessions).start()
        sessions.post(Optional.from(owner))
        shadowOf(Looper.getMainLooper()).idle()

        val postId = owner.getRoom(channelId)!!.sendService().sendTextMessage("Hello subscribers")

        val channel = owner.getRoom(channelId)!!
        val deadline = System.currentTimeMillis() + 10_000
        while (ChannelInfo.postLink(channel, postId) == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val link = ChannelInfo.postLink(channel, postId)
        assertNotNull(link)
        assertEquals(discussionId, link!!.discussionRoomId)
        val timeline = subscriber.getRoom(discussionId)!!.timelineService().createTimeline(null, TimelineSettings(10))
        timeline.start()
        val mirrored = timeline.getSnapshot().first { it.eventId == link.discussionEventId }
        assertEquals("Hello subscribers", mirrored.root.getClearContent()?.get("body"))
        assertEquals(owner.myUserId, mirrored.root.senderId)
        timeline.dispose()
    }
}
