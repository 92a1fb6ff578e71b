package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each collapse condition into [isStoriesCollapsed], except while the folder pager is
 * swiping: the list under the finger is then changing and its scroll position says nothing.
 */
internal class StoriesCollapseCollector(
        private val pagerState: PagerState,
        private val isStoriesCollapsed: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!pagerState.isScrollInProgress) {
            isStoriesCollapsed.value = value
        }
    }
}
