/*
 * Callback that hides the story creator by setting the shared flag to false on each call.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState

internal class HideStoryCreatorAction(
        private val showStoryCreator: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showStoryCreator.value = false
    }
}
