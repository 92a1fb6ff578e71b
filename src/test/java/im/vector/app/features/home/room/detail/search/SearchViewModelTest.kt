package im.vector.app.features.home.room.detail.search

import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @Test
    fun searchFindsTheRoomsMatchingMessages() {
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        val roomId = HomeServerStandIn.createRoom(session.myUserId, emptyList(), emptyList(), isDirect = false)
        HomeServerStandIn.sendEvent(roomId, session.myUserId, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "I like bananas"))
        HomeServerStandIn.sendEvent(roomId, session.myUserId, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Apples are fine"))

        // Built as the component builds it: the assisted factory over its delegate.
        val viewModel = SearchViewModel_Factory_Impl.create(SearchViewModel_Factory.create { session }).get()
                .create(SearchViewState(roomId = roomId))
        viewModel.handle(SearchAction.SearchWith("banana"))

        val state = runBlocking {
            repeat(200) {
                val current = viewModel.awaitState()
                if (current.searchResponse.complete) return@runBlocking current
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            viewModel.awaitState()
        }
        assertEquals(state.toString(), listOf("I like bananas"), state.searchResults.orEmpty().map { it.event.getClearContent()?.get("body") })
    }
}
