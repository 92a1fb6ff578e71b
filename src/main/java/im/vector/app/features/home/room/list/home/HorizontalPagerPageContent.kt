/*
 * Renders one page of the horizontal folder pager. It picks which room list to show, reuses a
 * per-tab scroll state from the caller's map, and draws either a lazy room list or an empty-state
 * card. The scroll map and the room cache are owned by the caller and shared across pages. Only
 * the current page can show the live filtered list.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import im.vector.app.core.platform.StateView
import im.vector.app.features.home.AvatarRenderer

@Composable
internal fun PagerScope.HorizontalPagerPageContent(
    page: Int,
    folderTabs: List<HomeFolderTab>,
    pagerState: PagerState,
    spaceRoomsCache: SnapshotStateMap<String, List<HomeRoomListItemUiModel>>,
    currentDataFresh: Boolean,
    filteredRooms: List<HomeRoomListItemUiModel>,
    folderScrollStates: MutableMap<String, LazyListState>,
    emptyState: StateView.State.Empty,
    isTabletLandscape: Boolean,
    selectedTabletRoomId: String?,
    isDarkTheme: Boolean,
    avatarRenderer: AvatarRenderer,
    selectedRoomId: MutableState<String?>,
    onRoomClick: (String) -> Unit,
    onRoomLongClick: (String) -> Unit,
) {
    // If there is no tab at this index, the page number as a string is used as the key. Example:
    // page 3 with only two tabs uses "3".
    val tabId = folderTabs.getOrNull(page)?.id ?: "$page"
    val isCurrentPage = page == pagerState.currentPage
    // The current page shows the live filtered rooms when they are fresh or when its tab has no
    // cached entry; otherwise it shows the cache. Example: a neighbouring page with no cache entry
    // gets an empty list and falls through to the empty card.
    val pageRooms = if (isCurrentPage && (currentDataFresh || spaceRoomsCache[tabId] == null)) {
        filteredRooms
    } else {
        spaceRoomsCache[tabId] ?: emptyList()
    }
    // Each folder keeps its own scroll position across page changes.
    val state = folderScrollStates.getOrPut(tabId) { LazyListState() }
    // Every page is wrapped in a full-size Box so its list fills the page.
    androidx.compose.foundation.layout.Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // An empty list shows the card instead of an empty scroll area.
        if (pageRooms.isNotEmpty()) {
            // The 88dp bottom padding lets the last rows scroll clear of content overlapping the
            // page bottom.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = state,
                contentPadding = PaddingValues(bottom = 88.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                homeRoomListItems(
                    rooms = pageRooms,
                    isTabletLandscape = isTabletLandscape,
                    selectedTabletRoomId = selectedTabletRoomId,
                    isDarkTheme = isDarkTheme,
                    avatarRenderer = avatarRenderer,
                    selectedRoomId = selectedRoomId,
                    onRoomClick = onRoomClick,
                    onRoomLongClick = onRoomLongClick,
                )
            }
        } else {
            EmptyStateCard(emptyState)
        }
    }
}
