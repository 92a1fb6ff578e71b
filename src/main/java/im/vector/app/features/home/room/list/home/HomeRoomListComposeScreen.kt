package im.vector.app.features.home.room.list.home

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import im.vector.app.R
import im.vector.app.core.platform.StateView
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter
import im.vector.app.features.home.room.list.home.header.RoomsHeadersData
import im.vector.app.features.home.stories.StoriesRepository
import im.vector.app.features.home.stories.StoryCreatorOverlay
import im.vector.app.features.home.stories.StoryViewerOverlay
import im.vector.app.features.home.stories.UserStoryGroup
import im.vector.app.features.updates.UniTalkUpdateRelease
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The home room list screen: the chat pane (top bar, stories, search, verification banner, folder
 * chips and one pager page per folder) or the calls tab, the floating bottom dock, the invites
 * counter, the story viewer and creator, and the OTA update sheet.
 */
@Composable
fun HomeRoomListComposeScreen(
        filterData: RoomsHeadersData,
        roomItems: List<HomeRoomListItemUiModel>,
        spaceItems: List<HomeSpaceChipUiModel>,
        emptyState: StateView.State.Empty?,
        avatarRenderer: AvatarRenderer,
        userMatrixItem: MatrixItem,
        showVerificationBanner: Boolean,
        currentSpaceId: String?,
        onSelectSpace: (String) -> Unit,
        onRoomFilterChanged: (HomeRoomFilter) -> Unit,
        onRoomClicked: (HomeRoomListItemUiModel) -> Unit,
        onRoomLongClicked: (HomeRoomListItemUiModel) -> Unit,
        onClickUserSettings: () -> Unit,
        onOpenSpacesFolderPicker: () -> Unit,
        onInvitesCounterClicked: () -> Unit,
        onStartBackupOrRecoveryFlow: () -> Unit,
        onVerifyWithAnotherDevice: () -> Unit,
        onOpenContacts: () -> Unit,
        onOpenSavedMessages: () -> Unit,
        onNavigateTo: (Class<out Fragment>, Bundle?, Boolean) -> Unit,
        activeTabletRoomId: String?,
        session: Session,
) {
    val isDarkTheme = isSystemInDarkTheme()
    val appContext = LocalContext.current.applicationContext
    val coroutineScope = rememberCoroutineScope()
    val activeBottomTab = remember(calculation = ActiveBottomTabInit())
    val showSearchField = remember(calculation = ShowSearchFieldStateInit())
    val searchQuery = remember(calculation = SearchQueryStateInit())
    val verificationBannerDismissed = remember(calculation = VerificationBannerDismissedStateInit())
    val selectedRoomId = remember(calculation = SelectedRoomIdState)
    val isStoriesCollapsed = remember(calculation = StoriesCollapsedState)
    val storiesGroups = remember { mutableStateOf<List<UserStoryGroup>>(emptyList()) }
    val activeViewerStoryGroup = remember { mutableStateOf<UserStoryGroup?>(null) }
    val showStoryCreator = remember { mutableStateOf(false) }
    val spaceRoomsCache = remember { mutableStateMapOf<String, List<HomeRoomListItemUiModel>>() }
    val folderScrollStates = remember { mutableMapOf<String, LazyListState>() }
    val roomsById = roomItems.associateBy { it.roomId }

    // One pager page per folder; the page of the selected folder is the one shown.
    val folderTabs = remember(filterData.filtersList) {
        filterData.filtersList.map { HomeFolderTab(id = it.name, title = it.name, filter = it) }
    }
    val pagerState = rememberPagerState(initialPage = folderTabs.indexOfFirst { it.filter == filterData.currentFilter }.coerceAtLeast(0)) { folderTabs.size }
    val currentFolderId = FolderTabKey(folderTabs)(pagerState.currentPage).toString()
    val activeListState = folderScrollStates.getOrPut(currentFolderId) { LazyListState() }
    // The rooms on hand belong to the page on screen once its folder is the selected filter.
    val currentDataFresh = folderTabs.getOrNull(pagerState.currentPage)?.filter == filterData.currentFilter
    val filteredRooms = filterRoomsByQuery(roomItems, searchQuery.value)
    if (currentDataFresh) spaceRoomsCache[currentFolderId] = filteredRooms

    LaunchedEffect(activeListState) { StoriesCollapseEffect(activeListState, pagerState, isStoriesCollapsed).run() }
    val collapseFraction = animateFloatAsState(targetValue = if (isStoriesCollapsed.value) 1f else 0f, label = "storiesCollapse")
    val storiesRowVisible = remember { derivedStateOf(StoriesRowVisible(collapseFraction)) }

    // Swiping to another page selects that page's folder.
    LaunchedEffect(pagerState.currentPage, folderTabs) {
        val filter = folderTabs.getOrNull(pagerState.currentPage)?.filter
        if (filter != null && filter != filterData.currentFilter) onRoomFilterChanged(filter)
    }

    val refreshStories: () -> Unit = {
        storiesGroups.value = StoriesRepository.getUserStoryGroups(
                appContext,
                session.myUserId,
                userMatrixItem.displayName.orEmpty(),
                userMatrixItem.avatarUrl,
        )
    }
    LaunchedEffect(session) {
        withContext(Dispatchers.IO) { runCatching { StorySyncTask(appContext, session)(this) } }
    }
    // Stories that arrive, change or are viewed while the screen is open show at once.
    LaunchedEffect(userMatrixItem) { StoriesRepository.changes.collect { refreshStories() } }

    val otaRelease = remember { mutableStateOf<UniTalkUpdateRelease?>(null) }
    val isOtaDismissed = remember(calculation = OtaDismissedStateInit())
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) { checkOtaUpdate(appContext, otaRelease) }
    }

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Box(modifier = Modifier.fillMaxSize()) {
            HomeRoomListChatContent(
                    session = session,
                    avatarRenderer = avatarRenderer,
                    onStartCall = { roomId, _, _ -> roomId?.let(roomsById::get)?.let(onRoomClicked) },
                    onRoomClick = { roomId -> roomsById[roomId]?.let(onRoomClicked) },
                    currentUserItem = userMatrixItem,
                    roomItems = roomItems,
                    onSettingsClick = onClickUserSettings,
                    activeBottomTabState = activeBottomTab,
                    showSearchFieldState = showSearchField,
                    activeListState = activeListState,
                    onCreateChatClick = onOpenContacts,
                    collapseFractionState = collapseFraction,
                    showVerificationBanner = showVerificationBanner,
                    activeFilters = filterData.filtersList,
                    headersData = filterData,
                    spaceItems = spaceItems,
                    selectedSpaceId = currentSpaceId,
                    onSpacesClick = onOpenSpacesFolderPicker,
                    pagerState = pagerState,
                    storiesGroupsState = storiesGroups,
                    activeViewerStoryGroupState = activeViewerStoryGroup,
                    showStoryCreatorState = showStoryCreator,
                    storiesRowVisibleState = storiesRowVisible,
                    searchQueryState = searchQuery,
                    verificationBannerDismissedState = verificationBannerDismissed,
                    onVerifySessionClick = onVerifyWithAnotherDevice,
                    folderTabs = folderTabs,
                    coroutineScope = coroutineScope,
                    onSpaceSelected = { spaceId -> spaceId?.let(onSelectSpace) },
                    onFilterSelected = onRoomFilterChanged,
                    spaceRoomsCache = spaceRoomsCache,
                    currentDataFresh = currentDataFresh,
                    filteredRooms = filteredRooms,
                    folderScrollStates = folderScrollStates,
                    emptyState = emptyState ?: StateView.State.Empty(),
                    isTabletLandscape = activeTabletRoomId != null,
                    selectedTabletRoomId = activeTabletRoomId,
                    isDarkTheme = isDarkTheme,
                    selectedRoomIdState = selectedRoomId,
                    onRoomLongClick = { roomId -> roomsById[roomId]?.let(onRoomLongClicked) },
            )(Modifier.fillMaxSize())

            val inviteCount = roomItems.count { it.isInvite }
            if (inviteCount > 0) {
                TextButton(onClick = onInvitesCounterClicked, modifier = Modifier.align(Alignment.TopEnd).padding(top = 56.dp, end = 8.dp)) {
                    Text(stringResource(R.string.home_room_list_invites, inviteCount))
                }
            }

            activeViewerStoryGroup.value?.let { group ->
                StoryViewerOverlay(
                        group = group,
                        currentUserDisplayName = userMatrixItem.displayName.orEmpty(),
                        currentUserId = session.myUserId,
                        onDismiss = ClearViewerAndRefresh(refreshStories, activeViewerStoryGroup)::invoke,
                        onNext = {
                            val groups = storiesGroups.value.filter { it.stories.isNotEmpty() }
                            val next = groups.getOrNull(groups.indexOfFirst { it.authorId == group.authorId } + 1)
                            if (next != null) setActiveViewerStoryGroup(activeViewerStoryGroup, next) else ClearViewerAndRefresh(refreshStories, activeViewerStoryGroup)()
                        },
                        onStoryViewed = StoryViewedHandler(session, group),
                        onReact = ReactToStory(session)::invoke,
                        onReply = ReplyToStory(session)::invoke,
                        onDelete = DeleteStory(appContext, session, refreshStories)::invoke,
                        onAddStory = ShowStoryCreatorFromViewer(showStoryCreator),
                )
            }

            if (showStoryCreator.value) {
                StoryCreatorOverlay(
                        currentUserName = userMatrixItem.displayName.orEmpty(),
                        currentUserId = session.myUserId,
                        session = session,
                        onStoryCreated = { refreshStories() },
                        onDismiss = HideStoryCreatorAction(showStoryCreator),
                )
            }

            AnimatedVisibility(
                    visible = otaRelease.value != null && !isOtaDismissed.value,
                    modifier = Modifier.align(Alignment.BottomCenter),
            ) {
                OtaUpdateSheetContent(otaRelease = otaRelease, isOtaDismissed = isOtaDismissed, appContext = appContext)(this)
            }
        }
    }
}

/**
 * The rooms whose title or last message holds [query] (ignoring case); all of them for a blank
 * query.
 */
internal fun filterRoomsByQuery(rooms: List<HomeRoomListItemUiModel>, query: String): List<HomeRoomListItemUiModel> {
    val needle = query.trim().lowercase(Locale.ROOT)
    if (needle.isEmpty()) return rooms
    return rooms.filter {
        it.title.lowercase(Locale.ROOT).contains(needle) || it.subtitle.lowercase(Locale.ROOT).contains(needle)
    }
}

/**
 * The release the OTA sheet offers, or null while there is none.
 */
internal fun readOtaRelease(otaRelease: MutableState<UniTalkUpdateRelease?>): UniTalkUpdateRelease? = otaRelease.value

/**
 * Hides the OTA sheet ([dismissed] true) for the rest of this screen's life.
 */
internal fun setOtaDismissed(isOtaDismissed: MutableState<Boolean>, dismissed: Boolean) {
    isOtaDismissed.value = dismissed
}
