package im.vector.app.features.home.room.detail.search

import im.vector.app.VectorApplication
import im.vector.app.features.home.room.detail.RoomScreen
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @Test
    fun searchFindsTheRoomsMatchingMessages() {
        Launcher.start()
        val roomId = RoomScreen.createRoom("Search room")
        HomeServerStandIn.sendEvent(roomId, RoomScreen.ME, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "I like bananas"))
        HomeServerStandIn.sendEvent(roomId, RoomScreen.ME, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Apples are fine"))

        val factories = (RuntimeEnvironment.getApplication() as VectorApplication).component.mavericksViewModelFactories()
        val viewModel = (factories[SearchViewModel::class.java] as SearchViewModel.Factory).create(SearchViewState(roomId = roomId))
        viewModel.handle(SearchAction.SearchWith("banana"))

        val state = runBlocking {
            var current = viewModel.awaitState()
            repeat(100) {
                if (current.searchResponse.complete) return@runBlocking current
                Launcher.idle()
                Thread.sleep(20)
                current = viewModel.awaitState()
            }
            current
        }
        assertEquals(listOf("I like bananas"), state.searchResults.orEmpty().map { it.event.getClearContent()?.get("body") })
    }
}
