package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.lazy.LazyListState

/**
 * True once [activeListState] is scrolled away from its very top, the moment the stories row
 * collapses.
 */
internal fun collapseCondition(activeListState: LazyListState): () -> Boolean = {
    activeListState.firstVisibleItemIndex > 0 || activeListState.firstVisibleItemScrollOffset > 0
}
