/*
 * Turns collapseCondition, read from the active list's state, into a snapshotFlow. Each changed
 * value goes to a StoriesCollapseCollector that holds the pager state and the collapsed flag.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal class StoriesCollapseEffect(
        private val activeListState: LazyListState,
        private val pagerState: PagerState,
        private val isStoriesCollapsed: MutableState<Boolean>,
) {
    /**
     * Suspends until its coroutine is cancelled, because a snapshotFlow never completes on its
     * own.
     */
    suspend fun run() {
        snapshotFlow(collapseCondition(activeListState))
                .collect(StoriesCollapseCollector(pagerState, isStoriesCollapsed))
    }
}
