/*
 * Creates three rooms for the already-signed-in user: a plain named room, a favourite-tagged room
 * and a direct room with a newly signed-in second user. The test then builds HomeRoomListViewModel
 * through the app's Mavericks factory map and sends filter actions one after another to the same
 * instance. roomNames reads the live paged list after idling the main looper and keeps only rooms
 * this test made. The ALL filter is checked against the snapshot taken before any filter was
 * applied.
 */
package im.vector.app.features.home.room.list.home

import android.net.Uri
import android.os.Looper
import androidx.paging.PagedList
import im.vector.app.core.di.Injector
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.tag.RoomTag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * The home room list's folders on the homeserver stand-in, with the view model built through the
 * component's view-model map as `by fragmentViewModel()` builds it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRoomListViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Depends on a session signed in before this test runs; the `!!` fails the test if there is
     * none.
     */
    private fun mySession(): Session = Matrix(app).authenticationService().getLastAuthenticatedSession()!!

    /**
     * The random six-character suffix gives each call a new user id, so repeated runs against the
     * same homeserver don't collide.
     */
    private fun otherUser(): Session = runBlocking {
        Matrix(app).authenticationService().directAuthentication(
                HomeServerConnectionConfig(Uri.parse("http://localhost")),
                "@bob-${UUID.randomUUID().toString().take(6)}:localhost", "pw", null
        )
    }

    /**
     * Ids of the rooms created here; roomNames keeps only these.
     */
    private val myRooms = mutableSetOf<String>()

    /**
     * The factory map is typed loosely by class, hence the unchecked cast to the view model's own
     * factory type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun viewModel(): HomeRoomListViewModel {
        val factory = Injector.get(app).mavericksViewModelFactories()[HomeRoomListViewModel::class.java]
                as MavericksAssistedViewModelFactory<HomeRoomListViewModel, HomeRoomListViewState>
        // Starts from a default state.
        return factory.create(HomeRoomListViewState())
    }

    /**
     * Observes the live paged list, then idles the main looper so that the current page is
     * delivered into rooms. If nothing arrives, the `!!` fails. Names are sorted so comparisons
     * don't depend on list order.
     */
    private fun HomeRoomListViewModel.roomNames(): List<String> {
        var rooms: PagedList<RoomSummary>? = null
        filteredPagedRoomSummariesLive.livePagedList.observeForever { rooms = it }
        shadowOf(Looper.getMainLooper()).idle()
        // Other test classes share the stand-in's default user: only this test's rooms count.
        return rooms!!.toNonNullList().filter { it.roomId in myRooms }.map { it.displayName }.sorted()
    }

    @Test
    fun foldersShowTheirRooms() {
        val me = mySession()
        val bob = otherUser()
        runBlocking {
            myRooms += me.roomService().createRoom(CreateRoomParams().apply { name = "Team room" })
            val favouriteId = me.roomService().createRoom(CreateRoomParams().apply { name = "Pinned room" })
            myRooms += favouriteId
            // Only this room is tagged, so it is the one FAVOURITES should keep.
            me.getRoom(favouriteId)!!.tagsService().addTag(RoomTag.ROOM_TAG_FAVOURITE, null)
            // The direct room is the single entry expected under PEOPLE; its display name depends
            // on the other user and isn't checked.
            myRooms += me.roomService().createDirectRoom(bob.myUserId)
        }
        val viewModel = viewModel()
        val all = viewModel.roomNames()

        viewModel.handle(HomeRoomListAction.ChangeRoomFilter(HomeRoomFilter.FAVOURITES))
        assertEquals(listOf("Pinned room"), viewModel.roomNames())

        viewModel.handle(HomeRoomListAction.ChangeRoomFilter(HomeRoomFilter.PEOPLE))
        val people = viewModel.roomNames()
        assertEquals(1, people.size)
        // all was read before any filter: the three rooms created above.
        assertEquals(3, all.size)

        viewModel.handle(HomeRoomListAction.ChangeRoomFilter(HomeRoomFilter.ALL))
        // Going back to ALL after two other filters must give the same sorted names as the first
        // read.
        assertEquals(all, viewModel.roomNames())
    }
}
