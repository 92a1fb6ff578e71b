/*
 * A tap handler that steps currentIndex back one story.
 */
package im.vector.app.features.home.stories

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class StoryBackTap(private val currentIndex: MutableState<Int>) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // At index 0 nothing changes, so the index never goes negative.
        if (currentIndex.value > 0) currentIndex.value -= 1
    }
}
