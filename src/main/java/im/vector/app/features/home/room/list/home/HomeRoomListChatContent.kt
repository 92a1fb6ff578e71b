/*
 * Builds the home chat pane from state holders and callbacks supplied by the caller, which keeps
 * ownership of all of them. The delegated properties read those holders, and invoke writes back
 * into them when the user acts: the bottom tab, search visibility, story viewer and creator, and
 * banner dismissal. Tapping a filter or space chip scrolls the folder pager to the matching tab
 * and then reports the choice through onSpaceSelected and onFilterSelected. The floating dock
 * drives the same tab and search state and can scroll the visible folder list back to the top.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import im.vector.app.R
import im.vector.app.core.platform.StateView
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter
import im.vector.app.features.home.room.list.home.header.RoomsHeadersData
import im.vector.app.features.home.stories.TelegramStoriesRow
import im.vector.app.features.home.stories.UserStoryGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Renders the chat pane: either the calls history or the chat list (top bar, stories row,
 * search field, verification banner, filter row and folder pager), with the floating
 * bottom navigation dock on top.
 */
internal class HomeRoomListChatContent(
    private val session: Session,
    private val avatarRenderer: AvatarRenderer,
    private val onStartCall: (roomId: String?, peerUserId: String?, isVideo: Boolean) -> Unit,
    private val onRoomClick: (roomId: String) -> Unit,
    private val currentUserItem: MatrixItem?,
    private val roomItems: List<HomeRoomListItemUiModel>,
    private val onSettingsClick: () -> Unit,
    private val activeBottomTabState: MutableState<String>,
    private val showSearchFieldState: MutableState<Boolean>,
    private val activeListState: LazyListState,
    private val onCreateChatClick: () -> Unit,
    private val collapseFractionState: State<Float>,
    private val showVerificationBanner: Boolean,
    private val activeFilters: List<HomeRoomFilter>,
    private val headersData: RoomsHeadersData,
    private val spaceItems: List<HomeSpaceChipUiModel>,
    private val selectedSpaceId: String?,
    private val onSpacesClick: () -> Unit,
    private val pagerState: PagerState,
    private val storiesGroupsState: MutableState<List<UserStoryGroup>>,
    private val activeViewerStoryGroupState: MutableState<UserStoryGroup?>,
    private val showStoryCreatorState: MutableState<Boolean>,
    private val storiesRowVisibleState: State<Boolean>,
    private val searchQueryState: MutableState<String>,
    private val verificationBannerDismissedState: MutableState<Boolean>,
    private val onVerifySessionClick: () -> Unit,
    private val folderTabs: List<HomeFolderTab>,
    private val coroutineScope: CoroutineScope,
    private val onSpaceSelected: (String?) -> Unit,
    private val onFilterSelected: (HomeRoomFilter) -> Unit,
    private val spaceRoomsCache: SnapshotStateMap<String, List<HomeRoomListItemUiModel>>,
    private val currentDataFresh: Boolean,
    private val filteredRooms: List<HomeRoomListItemUiModel>,
    private val folderScrollStates: MutableMap<String, LazyListState>,
    private val emptyState: StateView.State.Empty,
    private val isTabletLandscape: Boolean,
    private val selectedTabletRoomId: String?,
    private val isDarkTheme: Boolean,
    private val selectedRoomIdState: MutableState<String?>,
    private val onRoomLongClick: (roomId: String) -> Unit,
    private val onInvitesCounterClick: () -> Unit,
) {
    // Each of these delegates calls getValue on its State whenever it is read, so a read inside
    // invoke always sees the current value and subscribes the composition to later changes.
    val activeBottomTab by activeBottomTabState

    val showSearch by showSearchFieldState

    val storiesRowVisible by storiesRowVisibleState

    val searchQuery by searchQueryState

    val verificationDismissed by verificationBannerDismissedState

    val storiesGroups by storiesGroupsState

    val selectedRoomId by selectedRoomIdState

    @Composable
    operator fun invoke(paneModifier: Modifier) {
        Box(modifier = paneModifier) {
            // The tab is matched as a plain string, and any value other than "CALLS", including
            // "CHATS", falls through to the chat list.
            if (activeBottomTab == "CALLS") {
                CallsHistoryPane(Modifier.fillMaxSize(), session, avatarRenderer, onStartCall, { roomId -> onRoomClick(roomId) })
            } else
            Column(modifier = Modifier.fillMaxSize().padding(horizontal = 14.dp)) {
                Spacer(modifier = Modifier.height(8.dp))
                // The story callbacks only set shared state (the group to view, or the creator
                // flag), so opening the viewer or creator is left to whoever observes those
                // holders.
                HomeRoomTopBar(storiesGroups, currentUserItem, avatarRenderer, { group -> activeViewerStoryGroupState.value = group }, { showStoryCreatorState.value = true }, onCreateChatClick, CollapseFractionProvider(collapseFractionState))
                // When the flag is false the row is not composed at all, rather than collapsed to
                // zero height.
                if (storiesRowVisible) {
            // Shrinks the row's height and slides it up while the header collapses.
            Box(modifier = Modifier.fillMaxWidth().clipToBounds().layout(CollapsingHeaderLayout(collapseFractionState))) {
                TelegramStoriesRow(storiesGroups = storiesGroups, currentUser = currentUserItem, avatarRenderer = avatarRenderer, onViewOwnStory = { group -> activeViewerStoryGroupState.value = group }, onCreateStoryClick = { showStoryCreatorState.value = true }, modifier = Modifier.fillMaxWidth())
            }
                }
                // Both offset lambdas return the full measured height h, so the field enters from
                // one full height below its resting place and leaves the same way; the fade takes
                // 140 ms and the slide 160 ms.
                AnimatedVisibility(visible = showSearch, enter = fadeIn(tween(140)) + slideInVertically(animationSpec = tween(160), initialOffsetY = { h: Int ->
                        h }), exit = fadeOut(tween(140)) + slideOutVertically(animationSpec = tween(160), targetOffsetY = { h: Int ->
                        h })) { HomeRoomSearchFieldContent(searchQueryState)(this) }
                // The banner needs both the caller's flag and no dismissal; its content gets the
                // dismissal state so it can hide itself, and its exit only fades, with no slide.
                AnimatedVisibility(visible = showVerificationBanner && !verificationDismissed, enter = fadeIn(tween(140)) + slideInVertically(animationSpec = tween(160), initialOffsetY = { h: Int ->
                        h }), exit = fadeOut(tween(140))) { VerificationBannerContent(onVerifySessionClick, verificationBannerDismissedState).invoke(this) }
                // The invites counter takes its own line over the folder chips, so it covers no other control.
                val inviteCount = roomItems.count { it.isInvite }
                // The button appears only for one or more invites and is pushed to the end edge of
                // the Column.
                if (inviteCount > 0) TextButton(onClick = onInvitesCounterClick, modifier = Modifier.align(Alignment.End)) { Text(stringResource(R.string.home_room_list_invites, inviteCount)) }
                // A filter tap moves the pager to the first tab whose filter matches, for example
                // tabs [all, unread, favourites] and unread gives page 1; with no match the pager
                // stays put, and any selected space is cleared before the filter is reported.
                HomeRoomFilterRow(activeFilters, headersData.currentFilter, spaceItems, selectedSpaceId, onSpacesClick, { filter: HomeRoomFilter ->
                    val page: Int = folderTabs.indexOfFirst { it.filter == filter }
                    if (page >= 0) coroutineScope.launch { pagerState.animateScrollToPage(page) }
                    if (selectedSpaceId != null) onSpaceSelected(null)
                    onFilterSelected(filter)
                }, { spaceId: String ->
                    val page: Int = folderTabs.indexOfFirst { it.id == spaceId }
                    if (page >= 0) coroutineScope.launch { pagerState.animateScrollToPage(page) }
                    onSpaceSelected(spaceId)
                })
                Spacer(modifier = Modifier.height(10.dp))
                // Keying pages by tab id keeps each page's state with its tab if the tabs are
                // reordered, and a beyondViewportPageCount of 1 keeps the neighbouring pages
                // composed so a swipe shows them at once.
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize(), beyondViewportPageCount = 1, key = { page: Int -> folderTabs[page].id }) { pageIndex: Int ->
                    HorizontalPagerPageContent(page = pageIndex, folderTabs = folderTabs, pagerState = pagerState, spaceRoomsCache = spaceRoomsCache, currentDataFresh = currentDataFresh, filteredRooms = filteredRooms, folderScrollStates = folderScrollStates, emptyState = emptyState, isTabletLandscape = isTabletLandscape, selectedTabletRoomId = selectedTabletRoomId, isDarkTheme = isDarkTheme, avatarRenderer = avatarRenderer, selectedRoomId = selectedRoomIdState, onRoomClick = onRoomClick, onRoomLongClick = onRoomLongClick)
                }
            }
            // The sum is worked out again only when roomItems changes, with keys compared by
            // equality, so two unread counts of 3 and 5 give 8 until the list changes.
            val totalUnreadCount: Int = remember(roomItems) { roomItems.sumOf { it: HomeRoomListItemUiModel ->
                    it.unreadCount } }
            // The dock is placed after the Column inside the Box, so it is drawn over the list;
            // the flag arguments mark calls active, chats active and a third option that is always
            // false.
            FloatingBottomNavDock(Modifier.align(alignment = Alignment.BottomCenter).padding(bottom = 16.dp), currentUserItem, avatarRenderer, totalUnreadCount, showSearch, activeBottomTab == "CALLS", activeBottomTab == "CHATS", false, { onSettingsClick() }, { activeBottomTabState.value = "CALLS" }, {
                // A tap on Chats while Chats is already showing scrolls the current folder to the
                // top instead of switching tabs.
                if (activeBottomTab == "CHATS") {
                    // getOrNull covers a pager page with no matching tab, and a folder without a
                    // saved scroll state simply gets no scroll.
                    val currentListState: LazyListState? = folderTabs.getOrNull(pagerState.currentPage)?.let { folderScrollStates[it.id] }
                    // The scroll is a suspend call, so it runs in the caller's coroutine scope
                    // rather than during composition.
                    if (currentListState != null) coroutineScope.launch { currentListState.animateScrollToItem(0) }
                } else {
                    activeBottomTabState.value = "CHATS"
                }
            }, { showSearchFieldState.value = !showSearch }, activeListState.isScrollInProgress)
        }
    }
}
