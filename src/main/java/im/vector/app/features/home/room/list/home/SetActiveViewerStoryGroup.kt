/*
 * Adapts a mutable state holder into a callback that stores the given story group as the active
 * viewer group, replacing any previous value.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import im.vector.app.features.home.stories.UserStoryGroup

private class SetActiveViewerStoryGroup(
    private val activeViewerStoryGroup: MutableState<UserStoryGroup?>,
) : (UserStoryGroup) -> Unit {
    override fun invoke(it: UserStoryGroup) {
        activeViewerStoryGroup.value = it
    }
}
