/*
 * Starts ChannelPostMirror on an ActiveSessionDataSource carrying a signed-in session, then
 * creates a channel room and its discussion room and posts a message in the channel. It waits for
 * the channel post's link, then checks that the discussion timeline on HomeServerStandIn holds
 * exactly one event with MIRROR_KEY. That event must have the same body and the event id the link
 * points to.
 */
package im.vector.app.features.unitalk.channel

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import im.vector.app.ActiveSessionDataSource
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelPostMirrorTest {

    @Test
    fun aChannelPostIsMirroredIntoItsDiscussionRoomOnce() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        val session = DefaultAuthenticationService(context).signIn("@channel_owner:localhost", "secret", null)
        session.open()
        // The session-level service follows the active session, as it does once the app starts it.
        val activeSessionDataSource = ActiveSessionDataSource()
        // newInstance builds the mirror directly with the data source, with no injection.
        val mirror = ChannelPostMirror_Factory.newInstance(activeSessionDataSource)
        // The mirror starts before the session is posted, so it receives the session through the
        // data source.
        mirror.start()
        activeSessionDataSource.post(Optional.from(session))
        // Idling delivers the posted session to the mirror on the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        val channelId = session.roomService().createRoom(CreateRoomParams().apply {
            name = "News"
            // The marker state is what makes the new room count as a channel.
            initialStates.add(ChannelSetup.channelMarker())
        })
        val discussionId = ChannelSetup.createDiscussion(session, channelId, "News")
        val postId = session.getRoom(channelId)!!.sendService().sendTextMessage("Hello subscribers")

        val link = waitFor { ChannelInfo.postLink(session.getRoom(channelId), postId) }
        assertEquals(discussionId, link.discussionRoomId)
        val mirrors = HomeServerStandIn.timeline(discussionId).filter { it.content?.containsKey(ChannelInfo.MIRROR_KEY) == true }
        assertEquals(1, mirrors.size)
        assertEquals("Hello subscribers", mirrors.single().content?.get("body"))
        assertEquals(link.discussionEventId, mirrors.single().eventId)
    }

    /**
     * Tries up to 100 rounds, idling the main looper before each try and sleeping 50 ms after each
     * null result, for about 5 seconds in all. If the block is still null after that,
     * assertNotNull fails the test.
     */
    private fun <T : Any> waitFor(block: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(50)
        }
        return assertNotNull(block()).let { block()!! }
    }
}
