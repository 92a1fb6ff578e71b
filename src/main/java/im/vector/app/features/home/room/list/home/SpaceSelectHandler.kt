/*
 * Handles a space choice by scrolling the pager to the first tab whose spaceId matches, with null
 * matching a null spaceId. It then always reports the selection.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SpaceSelectHandler(
        private val folderTabs: List<HomeFolderTab>,
        private val pagerState: PagerState,
        private val coroutineScope: CoroutineScope,
        private val onSpaceSelected: (String?) -> Unit,
) : (String?) -> Unit {
    override fun invoke(spaceId: String?) {
        val targetIndex = folderTabs.indexOfFirst { it.spaceId == spaceId }
        // A -1 index means no tab carries that space, so only the callback runs.
        if (targetIndex >= 0 && targetIndex != pagerState.currentPage) {
            coroutineScope.launch { pagerState.animateScrollToPage(targetIndex) }
        }
        onSpaceSelected(spaceId)
    }
}
