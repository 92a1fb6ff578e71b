/*
 * Keeps the screen's local state in remember blocks and passes it to the chat content, so it
 * survives recomposition. The folder chips and root spaces become the pages of one pager. The
 * settled page is reported back through onSelectSpace and onRoomFilterChanged. The rooms the
 * caller then supplies are searched, cached under that page's id and shown with a scroll state
 * kept per page. Effects load and follow stories and check for an update off the main thread,
 * while dialogs for the story viewer and creator, and an update sheet, draw over the content.
 */
package im.vector.app.features.home.room.list.home

import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.Fragment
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
 * counter, the story viewer and creator, and the OTA update sheet. On a tablet, settings also
 * turn the chat column into the settings pane (saved messages, story archive, ...).
 * [roomItems] are the rooms of the folder or space chosen; [allRoomItems] all of the user's chats,
 * which the invites counter and the dock's unread total count.
 */
@Composable
fun HomeRoomListComposeScreen(
        filterData: RoomsHeadersData,
        roomItems: List<HomeRoomListItemUiModel>,
        allRoomItems: List<HomeRoomListItemUiModel>,
        spaceItems: List<HomeSpaceChipUiModel>,
        emptyState: StateView.State.Empty?,
        avatarRenderer: AvatarRenderer,
        userMatrixItem: MatrixItem,
        showVerificationBanner: Boolean,
        currentSpaceId: String?,
        onSelectSpace: (String?) -> Unit,
        onRoomFilterChanged: (HomeRoomFilter) -> Unit,
        onRoomClicked: (HomeRoomListItemUiModel) -> Unit,
        onRoomLongClicked: (HomeRoomListItemUiModel) -> Unit,
        onStartCall: (roomId: String, peerUserId: String, isVideo: Boolean) -> Unit,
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
        showSettingsPane: MutableState<Boolean> = remember(calculation = SettingsPaneState),
) {
    val isDarkTheme = isSystemInDarkTheme()
    // The fragment's rule for its split: a tablet (smallest width 600dp) in landscape.
    val isTablet = LocalConfiguration.current.let { it.smallestScreenWidthDp >= 600 && it.orientation == Configuration.ORIENTATION_LANDSCAPE }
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
    // Holds the last rooms shown for each page id. It is written only while the list on hand is
    // fresh for the page on screen; see currentDataFresh below.
    val spaceRoomsCache = remember { mutableStateMapOf<String, List<HomeRoomListItemUiModel>>() }
    // A plain, unobserved map: adding a scroll state during composition triggers no recomposition.
    // Each page keeps its own position for as long as this screen stays composed.
    val folderScrollStates = remember { mutableMapOf<String, LazyListState>() }
    // The click handlers below resolve ids through this map, built from roomItems only. A tapped
    // id outside the current folder or space finds no room and does nothing.
    val roomsById = roomItems.associateBy { it.roomId }

    // One pager page per folder, then one per space; the page of the selected one is shown.
    val folderTabs = remember(filterData.filtersList, spaceItems) {
        // Folder pages use the enum name as both id and title, and space pages use the space's
        // room id. Example: filters ALL and PEOPLE plus one space give three pages, in that order.
        filterData.filtersList.map { HomeFolderTab(id = it.name, title = it.name, filter = it) } +
                spaceItems.map { HomeFolderTab(id = it.roomId, title = it.displayName, spaceId = it.roomId) }
    }
    // The pager opens on the stored folder's page. If that folder is not among the tabs,
    // indexOfFirst gives -1 and coerceAtLeast turns it into page 0. The count lambda reads
    // folderTabs, so the page count follows the tabs.
    val pagerState = rememberPagerState(initialPage = folderTabs.indexOfFirst { it.filter == filterData.currentFilter }.coerceAtLeast(0)) { folderTabs.size }
    // The page on screen maps to a string id through FolderTabKey. That id keys both the scroll
    // state and the room cache.
    val currentFolderId = FolderTabKey(folderTabs)(pagerState.currentPage).toString()
    // getOrPut creates a scroll state the first time a page is seen and returns the same one
    // afterwards.
    val activeListState = folderScrollStates.getOrPut(currentFolderId) { LazyListState() }
    // The rooms on hand belong to the page on screen once its space, or (with no space) its folder, is selected.
    val currentDataFresh = folderTabs.getOrNull(pagerState.currentPage)
            ?.let { if (it.spaceId != null) it.spaceId == currentSpaceId else currentSpaceId == null && it.filter == filterData.currentFilter } == true
    // The search runs before caching, so the cache holds what the page showed under the current
    // query.
    val filteredRooms = filterRoomsByQuery(roomItems, searchQuery.value)
    // This guard keeps rooms from the previous folder out of a page just swiped to. Example:
    // moving from ALL to PEOPLE, roomItems still holds ALL's rooms until the filter change
    // returns. currentDataFresh is false for PEOPLE, so nothing is written.
    if (currentDataFresh) spaceRoomsCache[currentFolderId] = filteredRooms

    // Keyed on the active list state, so the effect restarts with the new page's list whenever the
    // page on screen changes.
    LaunchedEffect(activeListState) { StoriesCollapseEffect(activeListState, pagerState, isStoriesCollapsed).run() }
    // Moves toward 1 while the stories are collapsed and back toward 0 when they expand.
    val collapseFraction = animateFloatAsState(targetValue = if (isStoriesCollapsed.value) 1f else 0f, label = "storiesCollapse")
    // derivedStateOf recomputes from the animated fraction. Readers recompose only when its result
    // changes, not on every animation frame.
    val storiesRowVisible = remember { derivedStateOf(StoriesRowVisible(collapseFraction)) }

    // Swiping to another page selects that page's space, or its folder (leaving any space).
    LaunchedEffect(pagerState.settledPage, folderTabs) {
        // getOrNull returns null for a settled page past the end of a list of tabs that just
        // shrank, so none of the calls below run.
        val tab = folderTabs.getOrNull(pagerState.settledPage)
        val filter = tab?.filter
        // A space page selects its space only if a different one is current. This avoids a repeat
        // call when the pager settles again on the same page.
        if (tab?.spaceId != null && tab.spaceId != currentSpaceId) onSelectSpace(tab.spaceId)
        // A folder page leaves any space first. If the folder is already current, only the space
        // is cleared and onRoomFilterChanged is not called.
        if (filter != null && currentSpaceId != null) onSelectSpace(null)
        if (filter != null && filter != filterData.currentFilter) onRoomFilterChanged(filter)
    }

    // Reads the groups synchronously from the repository. It runs on every repository change, when
    // the viewer closes, after a deletion and after a story is created.
    val refreshStories: () -> Unit = {
        storiesGroups.value = StoriesRepository.getUserStoryGroups(
                appContext,
                session.myUserId,
                userMatrixItem.displayName.orEmpty(),
                userMatrixItem.avatarUrl,
        )
    }
    // Keyed on the session, so the sync runs once per session on the IO dispatcher. runCatching
    // swallows any failure, so the effect ends quietly.
    LaunchedEffect(session) {
        withContext(Dispatchers.IO) { runCatching { StorySyncTask(appContext, session)(this) } }
    }
    // Stories that arrive, change or are viewed while the screen is open show at once.
    LaunchedEffect(userMatrixItem) { StoriesRepository.changes.collect { refreshStories() } }

    // Null until checkOtaUpdate finds a release; the sheet below stays hidden while it is null.
    val otaRelease = remember { mutableStateOf<UniTalkUpdateRelease?>(null) }
    val isOtaDismissed = remember(calculation = OtaDismissedStateInit())
    // The Unit key runs this check once each time the screen enters composition.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) { checkOtaUpdate(appContext, otaRelease) }
    }

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The settings pane replaces the chat content only on a tablet in landscape. Elsewhere
            // the settings click still sets showSettingsPane, and only onClickUserSettings acts on
            // it. Calls with a null room or peer are dropped before onStartCall. A default empty
            // state is passed when the caller gives none.
            if (isTablet && showSettingsPane.value) TabletSettingsPane(
                    modifier = Modifier.fillMaxSize(),
                    avatarRenderer = avatarRenderer,
                    currentUserItem = userMatrixItem,
                    isDarkTheme = isDarkTheme,
                    onOpenSavedMessages = onOpenSavedMessages,
                    onClose = { showSettingsPane.value = false },
            ) else HomeRoomListChatContent(
                    session = session,
                    avatarRenderer = avatarRenderer,
                    onStartCall = { roomId, peerUserId, isVideo -> if (roomId != null && peerUserId != null) onStartCall(roomId, peerUserId, isVideo) },
                    onRoomClick = { roomId -> roomsById[roomId]?.let(onRoomClicked) },
                    currentUserItem = userMatrixItem,
                    roomItems = allRoomItems,
                    onSettingsClick = {
                        showSettingsPane.value = true
                        onClickUserSettings()
                    },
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
                    onSpaceSelected = onSelectSpace,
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
                    onInvitesCounterClick = onInvitesCounterClicked,
            )(Modifier.fillMaxSize())

            // The story viewer and creator take the whole window (over the top bar and the home's buttons); back closes them.
            activeViewerStoryGroup.value?.let { group ->
                val closeViewer = ClearViewerAndRefresh(refreshStories, activeViewerStoryGroup)::invoke
                // usePlatformDefaultWidth = false lets the dialog span the full window. Dismissing
                // it clears the viewer and refreshes the stories.
                Dialog(onDismissRequest = closeViewer, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                    // onNext moves to the next author among groups that still have stories, and
                    // closes the viewer after the last one. Example: groups A, B (empty) and C
                    // while viewing A gives the list [A, C], so next is C. An author not in the
                    // list gives index -1 + 1, which opens the first group.
                    StoryViewerOverlay(
                            group = group,
                            currentUserDisplayName = userMatrixItem.displayName.orEmpty(),
                            currentUserId = session.myUserId,
                            onDismiss = closeViewer,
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
            }

            // The creator can be opened from the viewer's add button too, so both flags may be set
            // and both dialogs composed.
            if (showStoryCreator.value) {
                val closeCreator = HideStoryCreatorAction(showStoryCreator)
                Dialog(onDismissRequest = closeCreator, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                    StoryCreatorOverlay(
                            currentUserName = userMatrixItem.displayName.orEmpty(),
                            currentUserId = session.myUserId,
                            session = session,
                            onStoryCreated = { refreshStories() },
                            onDismiss = closeCreator,
                    )
                }
            }

            // The sheet slides in at the bottom only while a release is held and the user has not
            // dismissed it.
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
    // Trimming and lowercasing with Locale.ROOT makes the match independent of the device locale.
    // Example: the query "  Bob " becomes "bob" and matches the title "Bob's room".
    val needle = query.trim().lowercase(Locale.ROOT)
    // A blank query returns the same list instance, not a copy.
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
