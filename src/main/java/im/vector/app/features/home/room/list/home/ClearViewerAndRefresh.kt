/*
 * Clears the active story viewer group by passing null to setActiveViewerStoryGroup, then calls
 * the refreshStories callback.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import im.vector.app.features.home.stories.UserStoryGroup

internal class ClearViewerAndRefresh(
        private val refreshStories: () -> Unit,
        private val activeViewerStoryGroup: MutableState<UserStoryGroup?>,
) {
    operator fun invoke() {
        // The viewer is cleared before the refresh runs.
        setActiveViewerStoryGroup(activeViewerStoryGroup, null)
        refreshStories()
    }
}
