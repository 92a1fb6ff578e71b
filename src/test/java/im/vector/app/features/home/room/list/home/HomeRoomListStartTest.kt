package im.vector.app.features.home.room.list.home

import im.vector.app.features.home.HomeActivity
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * The home room list from the program's start: the manifest's launcher shows the signed-in session's rooms.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRoomListStartTest {

    @Test
    fun theSessionsRoomShowsFromTheStart() {
        val tag = UUID.randomUUID().toString().take(6)
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        runBlocking { session.roomService().createRoom(CreateRoomParams().apply { name = "Garden club $tag" }) }
        val launcher = Launcher.start()

        assertTrue(launcher.activity is HomeActivity)
        // The newest room leads the list.
        launcher.waitFor { "Garden club $tag" in launcher.texts() }
    }
}
