/*
 * Wraps a MutableState as a story-group callback; each call stores the given group as the active
 * viewer group.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import im.vector.app.features.home.stories.UserStoryGroup

private class ActiveStoryGroupSetter(
        private val activeViewerStoryGroup: MutableState<UserStoryGroup?>,
) : (UserStoryGroup) -> Unit {
    override fun invoke(group: UserStoryGroup) {
        activeViewerStoryGroup.value = group
    }
}
