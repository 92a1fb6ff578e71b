/*
 * Callback that sets the shared story-creator flag to true; it never clears it.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState

internal class ShowStoryCreatorFromViewer(
    private val showStoryCreator: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showStoryCreator.value = true
    }
}
