/*
 * A tap handler that moves currentIndex forward one story, or calls onClose when there is no next
 * story.
 */
package im.vector.app.features.home.stories

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class StoryAdvanceTap(
        private val onClose: () -> Unit,
        private val currentIndex: MutableState<Int>,
        private val stories: MutableState<List<StoryItem>>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // With 3 stories, index 0 or 1 advances and index 2 closes; an empty list makes the bound
        // -1, so it closes.
        if (currentIndex.value < stories.value.size - 1) {
            currentIndex.value += 1
        } else {
            onClose()
        }
    }
}
