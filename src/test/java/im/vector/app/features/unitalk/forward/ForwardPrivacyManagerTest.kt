package im.vector.app.features.unitalk.forward

import im.vector.app.VectorApplication
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.send.OutgoingContentExtras
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForwardPrivacyManagerTest {

    @Test
    fun hidingFromForwardsReachesOutgoingContentAndWhatForwardersRead() = runBlocking {
        val launcher = Launcher.start()
        val app = launcher.activity.application as VectorApplication
        val author = app.activeSessionHolder.getActiveSession()
        val forwarder = DefaultAuthenticationService(app).signIn("@forwarder:localhost", "secret", null)
        val manager = app.forwardPrivacyManager

        manager.setHidden(true)

        assertEquals(true, manager.hidden.value)
        // The author's next message carries the flag that forwarders check.
        val roomId = author.roomService().createRoom(CreateRoomParams().apply { name = "Notes" })
        val eventId = author.getRoom(roomId)!!.sendService().sendTextMessage("not for forwarding")
        val sent = HomeServerStandIn.timeline(roomId).single { it.eventId == eventId }
        assertEquals(true, sent.content?.get(UniTalkForward.HIDE_FLAG))
        // The forwarder learns the setting in the background, so the suspend read is re-run inside
        // waitFor's poll until it turns true, or the test fails after 10 s.
        launcher.waitFor { runBlocking { UniTalkForward.fetchAuthorHides(forwarder, author.myUserId) } == true }

        manager.setHidden(false)
        // The shared outgoing extras are checked straight after setHidden(false), without waiting,
        // so the manager must clear them before it returns.
        assertEquals(false, OutgoingContentExtras.hideFromForwards)
        launcher.waitFor { runBlocking { UniTalkForward.fetchAuthorHides(forwarder, author.myUserId) } == false }
    }
}
