package im.vector.app.features.home.room.list.home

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
 * The home room list from the program's start: the signed-in session's newest room shows.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRoomListStartTest {

    @Test
    fun theSessionsRoomShowsFromTheStart() {
        val tag = UUID.randomUUID().toString().take(6)
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        runBlocking { session.roomService().createRoom(CreateRoomParams().apply { name = "Garden club $tag" }) }
        val launcher = Launcher.start()
        launcher.step("wait:500")

        val texts = launcher.texts()
        assertTrue(texts.toString(), "Garden club $tag" in texts)
    }
}
