package im.vector.app.features.unitalk.forward

import android.content.Context
import android.os.Looper
import im.vector.app.ActiveSessionDataSource
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.send.OutgoingContentExtras
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForwardPrivacyManagerTest {

    @Test
    fun hidingFromForwardsReachesOutgoingContentAndWhatForwardersRead() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        val auth = DefaultAuthenticationService(context)
        val author = auth.signIn("@private_author:localhost", "secret", null)
        val forwarder = auth.signIn("@forwarder:localhost", "secret", null)
        val activeSessionDataSource = ActiveSessionDataSource()
        val manager = ForwardPrivacyManager_Factory.newInstance(activeSessionDataSource)
        manager.start()
        activeSessionDataSource.post(Optional.from(author))
        idle()

        manager.setHidden(true)

        assertEquals(true, manager.hidden.value)
        // The author's next message carries the flag that forwarders check.
        val roomId = author.roomService().createRoom(CreateRoomParams().apply { name = "Notes" })
        val eventId = author.getRoom(roomId)!!.sendService().sendTextMessage("not for forwarding")
        val sent = HomeServerStandIn.timeline(roomId).single { it.eventId == eventId }
        assertEquals(true, sent.content?.get(UniTalkForward.HIDE_FLAG))
        waitUntil { runBlocking { UniTalkForward.fetchAuthorHides(forwarder, author.myUserId) } == true }
        assertEquals(true, UniTalkForward.fetchAuthorHides(forwarder, author.myUserId))

        manager.setHidden(false)
        assertEquals(false, OutgoingContentExtras.hideFromForwards)
        waitUntil { runBlocking { UniTalkForward.fetchAuthorHides(forwarder, author.myUserId) } == false }
        assertEquals(false, UniTalkForward.fetchAuthorHides(forwarder, author.myUserId))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }
}
