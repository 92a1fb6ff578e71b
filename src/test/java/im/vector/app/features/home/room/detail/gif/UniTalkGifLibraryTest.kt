/*
 * Checks, under Robolectric, that an image event with a GIF mimetype, read back from a started
 * timeline, becomes a library entry stored in the signed-in user's account data. The event is
 * created on HomeServerStandIn and taken from the timeline snapshot. It is converted with
 * UniTalkGifLibrary.createFromTimelineEvent, merged into the current account data content and
 * written back. The stored content is then read again and parsed.
 */
package im.vector.app.features.home.room.detail.gif

import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UniTalkGifLibraryTest {
    @Test
    fun gifOfTheTimelineIsSavedInTheUsersLibrary() {
        // The !! fails the test at once if no session is signed in, and every later step uses this
        // session's user id.
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        val roomId = HomeServerStandIn.createRoom(session.myUserId, emptyList(), emptyList(), isDirect = false)
        val eventId = HomeServerStandIn.sendEvent(roomId, session.myUserId, EventType.MESSAGE, mapOf(
                "msgtype" to "m.image",
                "body" to "dance.gif",
                "url" to "mxc://localhost/dance",
                "info" to mapOf("mimetype" to "image/gif", "w" to 200.0, "h" to 150.0),
        ))
        val timeline = session.getRoom(roomId)!!.timelineService().createTimeline(null, TimelineSettings(initialSize = 20))
        // start() must run before getSnapshot(), and single() fails if the sent event is missing
        // from the first 20 items or appears twice.
        timeline.start()
        val event = timeline.getSnapshot().single { it.eventId == eventId }

        val gif = UniTalkGifLibrary.createFromTimelineEvent(event)!!
        runBlocking {
            // merge receives the current content, which is null when the user has no entry of this
            // type yet.
            val existing = session.accountDataService().getUserAccountDataEvent(UniTalkGifLibrary.ACCOUNT_DATA_TYPE)?.content
            session.accountDataService().updateUserAccountData(UniTalkGifLibrary.ACCOUNT_DATA_TYPE, UniTalkGifLibrary.merge(existing, gif))
        }

        // single() requires exactly one entry after the merge, so any entry already present before
        // the test would fail here.
        val saved = UniTalkGifLibrary.parse(session.accountDataService().getUserAccountDataEvent(UniTalkGifLibrary.ACCOUNT_DATA_TYPE)?.content).single()
        assertEquals(eventId, saved.id)
        assertEquals("dance.gif", saved.body)
        // Whole numbers come back as whole numbers, and the GIF marker is set.
        assertEquals(200L, ((saved.content["info"] as Map<*, *>)["w"] as Number).toLong())
        assertEquals(true, saved.content["org.unitalk.gif"])
        with(UniTalkGifLibrary) { assertEquals("mxc://localhost/dance", saved.getMediaSource()!!.url) }
        timeline.dispose()
    }
}
