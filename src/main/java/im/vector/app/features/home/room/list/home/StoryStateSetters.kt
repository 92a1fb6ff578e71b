package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import im.vector.app.features.home.stories.UserStoryGroup

/**
 * Shows ([show] true) or hides the story creator overlay of the home screen.
 */
internal fun setShowStoryCreator(showStoryCreator: MutableState<Boolean>, show: Boolean) {
    showStoryCreator.value = show
}

/**
 * Opens the story viewer on [group], or closes it when [group] is null.
 */
internal fun setActiveViewerStoryGroup(activeViewerStoryGroup: MutableState<UserStoryGroup?>, group: UserStoryGroup?) {
    activeViewerStoryGroup.value = group
}
