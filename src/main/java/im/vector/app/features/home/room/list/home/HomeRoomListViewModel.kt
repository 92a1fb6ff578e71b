/*
 * Holds the home list's room data and handles its actions. One live query of all joined and
 * invited non-space rooms feeds a mediator. Every query change, space switch and folder change
 * re-runs publishRooms, which narrows the rooms to the current space's children, or else to the
 * stored folder. It then publishes them as a paged list and sets the empty state. Actions that
 * reach the server run in viewModelScope and report Loading, Done, SelectRoom or Failure as view
 * events.
 */
package im.vector.app.features.home.room.list.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.R
import im.vector.app.SpaceStateHandler
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.StateView
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.DrawableProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.RoomSortOrder
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.model.localecho.RoomLocalEcho
import org.gallarel.android.sdk.api.session.room.notification.roomPushRuleService
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * The home room list: the joined and invited rooms of the session, narrowed to the selected
 * folder or space, and the actions taken on them.
 */
class HomeRoomListViewModel @AssistedInject constructor(
        @Assisted initialState: HomeRoomListViewState,
        private val session: Session,
        private val spaceStateHandler: SpaceStateHandler,
        private val preferencesStore: HomeLayoutPreferencesStore,
        private val stringProvider: StringProvider,
        private val drawableProvider: DrawableProvider,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<HomeRoomListViewState, HomeRoomListAction, HomeRoomListViewEvents>(initialState) {

    /**
     * Hilt supplies the injected dependencies and Mavericks supplies the assisted initial state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<HomeRoomListViewModel, HomeRoomListViewState> {
        override fun create(initialState: HomeRoomListViewState): HomeRoomListViewModel
    }

    /**
     * The companion object is the factory Mavericks looks up to create this view model, delegating
     * to the Hilt factory for this class.
     */
    companion object : MavericksViewModelFactory<HomeRoomListViewModel, HomeRoomListViewState> by HiltMavericksViewModelFactory(HomeRoomListViewModel::class.java)

    /**
     * The rooms of the selected folder, and a signal each time a new list ends up empty.
     */
    class PagedRoomSummaries(
            val livePagedList: LiveData<PagedList<RoomSummary>>,
            val liveBoundaries: LiveData<Unit>,
    )

    /** All of the user's chats, whatever folder or space is chosen: the invites counter and the unread total count them. */
    val allRoomsLive = session.roomService().getRoomSummariesLive(
            roomSummaryQueryParams {
                /**
                 * Invites are included, so the UNREADS folder and the invites counter see pending
                 * invitations.
                 */
                memberships = listOf(Membership.JOIN, Membership.INVITE)
                excludeType = listOf(RoomType.SPACE)
            },
            RoomSortOrder.ACTIVITY,
    )
    /**
     * Fed both by allRoomsLive through addSource and by direct writes from publishRooms on folder
     * and space changes.
     */
    private val pagedListLive = MediatorLiveData<PagedList<RoomSummary>>()
    /**
     * Emits only when a published list is empty; a non-empty list sets nothing here.
     */
    private val boundariesLive = MutableLiveData<Unit>()

    val filteredPagedRoomSummariesLive = PagedRoomSummaries(pagedListLive, boundariesLive)

    init {
        // The stored folder is restored into state before the source is added, so the first
        // publish already uses it.
        val filter = preferencesStore.selectedFilter
        setState { copy(headersData = headersData.copy(currentFilter = filter)) }
        // MediatorLiveData forwards source changes only while it has an active observer. The space
        // flow below drops its current value, because this source already publishes with it.
        pagedListLive.addSource(allRoomsLive) { publishRooms(it, currentFilter()) }
        // A selected space narrows the list to its rooms; none gives the folder's rooms again.
        spaceStateHandler.currentSpaceId.drop(1).onEach { publishRooms(allRoomsLive.value, currentFilter()) }.launchIn(viewModelScope)
    }

    /**
     * The when covers every subclass of the sealed action type, so adding an action without a
     * branch fails to compile.
     */
    override fun handle(action: HomeRoomListAction) {
        when (action) {
            is HomeRoomListAction.SelectRoom -> handleSelectRoom(action.roomSummary)
            is HomeRoomListAction.ChangeRoomFilter -> handleChangeRoomFilter(action.filter)
            is HomeRoomListAction.ToggleTag -> handleToggleTag(action)
            is HomeRoomListAction.LeaveRoom -> handleLeaveRoom(action.roomId)
            is HomeRoomListAction.ChangeRoomNotificationState -> handleChangeRoomNotificationState(action)
            HomeRoomListAction.DeleteAllLocalRoom -> handleDeleteAllLocalRooms()
        }
    }

    /**
     * The warning to show before leaving [roomId], or null when leaving is harmless.
     */
    suspend fun getLeaveRoomWarning(roomId: String): CharSequence? {
        // An unknown room gives no warning.
        val summary = session.roomService().getRoomSummary(roomId) ?: return null
        // The last-member check comes first, so a private room where the user is alone gets that
        // warning rather than the private one. A null joinedMembersCount counts as 0.
        return when {
            (summary.joinedMembersCount ?: 0) <= 1 && summary.otherMemberIds.isEmpty() ->
                stringProvider.getString(R.string.leave_room_prompt_warning_last_member)
            !summary.isPublic -> stringProvider.getString(R.string.leave_room_prompt_warning_private)
            else -> null
        }
    }

    /**
     * The preferences store is the source of truth; the currentFilter in the view state is kept
     * equal to it.
     */
    private fun currentFilter(): HomeRoomFilter = preferencesStore.selectedFilter

    /**
     * rooms is null before the live query first emits, and then the list publishes as empty with
     * the empty state.
     */
    private fun publishRooms(rooms: List<RoomSummary>?, filter: HomeRoomFilter) {
        // When a space is selected, being one of its children alone decides and the folder is
        // ignored. Example: in a space with children {a, b}, room a shows even under FAVOURITES.
        // With no space, spaceRoomIds is null and matches decides.
        val spaceRoomIds = spaceStateHandler.currentSpaceId.value?.let(::spaceChildIds)
        val filtered = rooms.orEmpty().filter { spaceRoomIds?.contains(it.roomId) ?: it.matches(filter) }
        pagedListLive.value = PagedList(filtered)
        // Only an empty result signals boundariesLive.
        if (filtered.isEmpty()) boundariesLive.value = Unit
        val emptyState = if (filtered.isEmpty()) {
            StateView.State.Empty(
                    title = stringProvider.getString(R.string.home_room_list_empty_title),
                    message = stringProvider.getString(R.string.home_room_list_empty_message),
            )
        } else {
            null
        }
        // Cleared to null whenever any room is published.
        setState { copy(emptyState = emptyState) }
    }

    /** The rooms that the space [spaceId] lists as its children. */
    private fun spaceChildIds(spaceId: String): Set<String> =
            session.getRoom(spaceId)?.stateService()?.getStateEvents(setOf(EventType.STATE_SPACE_CHILD))
                    ?.filter { it.content?.isNotEmpty() == true }
                    ?.mapNotNull { it.stateKey }
                    ?.toSet()
                    .orEmpty()

    /**
     * No else branch, so a new filter value must be handled here before the code compiles.
     */
    private fun RoomSummary.matches(filter: HomeRoomFilter): Boolean = when (filter) {
        HomeRoomFilter.ALL, HomeRoomFilter.CHANNELS -> true
        // UNREADS takes a room with the unread flag, a notification count above 0 or a pending
        // invite.
        HomeRoomFilter.UNREADS -> hasUnreadMessages || notificationCount > 0 || membership == Membership.INVITE
        HomeRoomFilter.FAVOURITES -> isFavorite
        HomeRoomFilter.PEOPLE -> isDirect
    }

    /**
     * The folder is persisted first, because currentFilter() reads the store on later publishes.
     * The view state is updated and the rooms are re-published straight away, without waiting for
     * the query.
     */
    private fun handleChangeRoomFilter(filter: HomeRoomFilter) {
        preferencesStore.selectedFilter = filter
        setState { copy(headersData = headersData.copy(currentFilter = filter)) }
        publishRooms(allRoomsLive.value, filter)
    }

    private fun handleSelectRoom(roomSummary: RoomSummary) {
        // A joined room opens at once, with no network call.
        if (roomSummary.membership != Membership.INVITE) {
            _viewEvents.post(HomeRoomListViewEvents.SelectRoom(roomSummary))
            return
        }
        // An invite is accepted first, so the room opens joined.
        _viewEvents.post(HomeRoomListViewEvents.Loading())
        // SelectRoom is posted only after the join succeeds, with isInviteAlreadyAccepted set. A
        // failed join posts Failure and the room is not opened.
        viewModelScope.launch {
            try {
                session.roomService().joinRoom(roomSummary.roomId)
                _viewEvents.post(HomeRoomListViewEvents.SelectRoom(roomSummary, isInviteAlreadyAccepted = true))
            } catch (failure: Throwable) {
                _viewEvents.post(HomeRoomListViewEvents.Failure(failure))
            }
        }
    }

    private fun handleToggleTag(action: HomeRoomListAction.ToggleTag) {
        // A room the session does not know is ignored without an event.
        val room = session.getRoom(action.roomId) ?: return
        viewModelScope.launch {
            try {
                // The tag is looked up in the room summary when the action runs. If it is present
                // it is deleted, otherwise it is added with a null order.
                val hasTag = room.roomSummary()?.tags?.any { it.name == action.tag } == true
                if (hasTag) {
                    room.tagsService().deleteTag(action.tag)
                } else {
                    room.tagsService().addTag(action.tag, null)
                }
            } catch (failure: Throwable) {
                _viewEvents.post(HomeRoomListViewEvents.Failure(failure))
            }
        }
    }

    private fun handleLeaveRoom(roomId: String) {
        // Loading is posted before the request. Done or Failure follows once the leave call
        // returns or throws.
        _viewEvents.post(HomeRoomListViewEvents.Loading())
        viewModelScope.launch {
            try {
                session.roomService().leaveRoom(roomId)
                _viewEvents.post(HomeRoomListViewEvents.Done)
            } catch (failure: Throwable) {
                _viewEvents.post(HomeRoomListViewEvents.Failure(failure))
            }
        }
    }

    private fun handleChangeRoomNotificationState(action: HomeRoomListAction.ChangeRoomNotificationState) {
        // An unknown room is ignored, as in handleToggleTag.
        val room = session.getRoom(action.roomId) ?: return
        viewModelScope.launch {
            try {
                room.roomPushRuleService().setRoomNotificationState(action.roomNotificationState)
            } catch (failure: Throwable) {
                _viewEvents.post(HomeRoomListViewEvents.Failure(failure))
            }
        }
    }

    /**
     * Queries rooms in every membership, keeps only local-echo ids and deletes each one. There is
     * no catch here, so a failure in this coroutine posts no Failure event.
     */
    private fun handleDeleteAllLocalRooms() {
        viewModelScope.launch {
            session.roomService()
                    .getRoomSummaries(roomSummaryQueryParams { memberships = Membership.all() })
                    .map { it.roomId }
                    .filter { RoomLocalEcho.isLocalEchoId(it) }
                    .forEach { session.roomService().deleteLocalRoom(it) }
        }
    }
}
