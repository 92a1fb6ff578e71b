package im.vector.app.features.home.room.detail

import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposerSendTest {
    @Test
    fun typedMessageLandsInTheRoomTimeline() {
        val launcher = Launcher.start()
        val roomId = RoomScreen.createRoom("Composer room")
        RoomScreen.open(launcher, roomId)

        launcher.step("type:#composerEditText=Hello room")
        launcher.step("tap:#sendButton")
        launcher.step("wait:500")

        val sent = HomeServerStandIn.timeline(roomId).last { it.type == EventType.MESSAGE }
        assertEquals(RoomScreen.ME, sent.senderId)
        assertEquals("Hello room", sent.content?.get("body"))
        assertTrue(launcher.texts().toString(), "Hello room" in launcher.texts())
    }
}
