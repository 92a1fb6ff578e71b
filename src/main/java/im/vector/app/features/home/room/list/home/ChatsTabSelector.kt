/*
 * A no-argument click handler over shared tab, pager and per-folder scroll state: the pager's
 * current page indexes folderTabs, and that tab's id keys folderScrollStates.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the current folder tab back to its top if already on CHATS,
// otherwise switches to CHATS.
private class ChatsTabSelector(
    private val coroutineScope: CoroutineScope,
    private val activeBottomTab: MutableState<String>,
    private val folderTabs: List<HomeFolderTab>,
    private val pagerState: PagerState,
    private val folderScrollStates: Map<String, LazyListState>,
) : () -> Unit {
    override fun invoke() {
        if (activeBottomTab.value == "CHATS") {
            coroutineScope.launch {
                // A page index past the end of folderTabs ends the coroutine without scrolling.
                val currentFolderId = folderTabs.getOrNull(pagerState.currentPage)?.id ?: return@launch
                // The scroll animation suspends, so it runs in the launched coroutine; a folder id
                // missing from the map does nothing.
                folderScrollStates[currentFolderId]?.animateScrollToItem(0)
            }
        } else {
            activeBottomTab.value = "CHATS"
        }
    }
}
