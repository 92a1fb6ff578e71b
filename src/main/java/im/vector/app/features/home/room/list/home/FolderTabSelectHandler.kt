/*
 * Handles a flat-tab filter choice by finding the first folder tab with that filter and animating
 * the pager to it in the given scope. Scrolling is skipped when that tab is already shown. The
 * handler then clears any selected space and reports the filter.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.pager.PagerState
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class FolderTabSelectHandler(
        private val folderTabs: List<HomeFolderTab>,
        private val pagerState: PagerState,
        private val coroutineScope: CoroutineScope,
        private val selectedSpaceId: String?,
        private val onSpaceSelected: (String?) -> Unit,
        private val onFilterSelected: (HomeRoomFilter) -> Unit,
) : (HomeRoomFilter) -> Unit {
    override fun invoke(filter: HomeRoomFilter) {
        val targetIndex = folderTabs.indexOfFirst { it.filter == filter }
        // indexOfFirst returns -1 when no tab has this filter, so an unknown filter skips
        // scrolling but is still reported.
        if (targetIndex >= 0 && targetIndex != pagerState.currentPage) {
            coroutineScope.launch { pagerState.animateScrollToPage(targetIndex) }
        }
        // Clear any active space before applying the flat-tab filter.
        if (selectedSpaceId != null) {
            onSpaceSelected(null)
        }
        onFilterSelected(filter)
    }
}
