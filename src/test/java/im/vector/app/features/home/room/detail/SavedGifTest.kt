package im.vector.app.features.home.room.detail

import im.vector.app.features.home.room.detail.gif.UniTalkGifLibrary
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedGifTest {
    @Test
    fun gifOfTheTimelineIsSavedAndSentAgain() {
        val launcher = Launcher.start()
        val roomId = RoomScreen.createRoom("Gif room")
        val eventId = HomeServerStandIn.sendEvent(roomId, RoomScreen.ME, EventType.MESSAGE, mapOf(
                "msgtype" to "m.image",
                "body" to "dance.gif",
                "url" to "mxc://localhost/dance",
                "info" to mapOf("mimetype" to "image/gif", "w" to 200.0, "h" to 150.0),
        ))
        val fragment = RoomScreen.open(launcher, roomId)
        val event = fragment.timelineViewModel.timeline!!.getSnapshot().single { it.eventId == eventId }

        val gif = UniTalkGifLibrary.createFromTimelineEvent(event)!!
        val stored = UniTalkGifLibrary.merge(null, gif)
        val saved = UniTalkGifLibrary.parse(stored).single()
        assertEquals("dance.gif", saved.body)
        assertEquals(200, (saved.content["info"] as Map<*, *>)["w"])

        fragment.timelineViewModel.handle(RoomDetailAction.SendSavedGif(saved))
        val sent = HomeServerStandIn.timeline(roomId).last { it.type == EventType.MESSAGE }
        assertEquals("mxc://localhost/dance", sent.content?.get("url"))
        assertEquals(true, sent.content?.get("org.unitalk.gif"))
    }
}
