package im.vector.app.features.home.room.detail

import android.view.View
import android.view.ViewGroup
import im.vector.app.VectorApplication
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files

/** What is live in a room (who types, who read what) and the registered pusher reach another start through the store file. */
@RunWith(RobolectricTestRunner::class)
class RoomFromAStartBesideTest {

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun bobTypingHisReadReceiptAndMyPusherShowToAStartReadingTheStoreFile() {
        val store = File(Files.createTempDirectory("standin").toFile(), "store.json")
        try {
            HomeServerStandIn.open(store)
            // The program's user is signed in on the new store, on the device the program holds.
            val me = (RuntimeEnvironment.getApplication() as VectorApplication).activeSessionHolder.getActiveSession()
            HomeServerStandIn.login(me.myUserId, DefaultAuthenticationService.DEFAULT_PASSWORD, me.sessionParams.deviceId)
            val launcher = Launcher.start()
            val room = TwoUserRoom(launcher, "Garden")
            launcher.waitFor { HomeServerStandIn.pushers(room.me.myUserId).isNotEmpty() }
            val hello = HomeServerStandIn.sendEvent(room.roomId, room.me.myUserId, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "hello bob"))
            val bobsRoom = room.bob.roomService().getRoom(room.roomId)!!
            runBlocking { bobsRoom.readService().setReadReceipt(hello) }
            bobsRoom.typingService().userIsTyping()

            // The start beside this one knows the store from the file alone.
            HomeServerStandIn.open(store)
            val fragment = room.open()
            launcher.waitFor { fragment.composeToolbarUiState.subtitle == "bob is typing…" }
            launcher.waitFor { views(launcher.activity.window.decorView).any { it.contentDescription == "Read by bob" } }
            assertTrue(HomeServerStandIn.pushers(room.me.myUserId).isNotEmpty())
        } finally {
            HomeServerStandIn.open(null)
            store.parentFile.deleteRecursively()
        }
    }
}
