/*
 * Writes each changed text straight into the shared story text state, unmodified.
 */
package im.vector.app.features.home.stories

import androidx.compose.runtime.MutableState

class StoryTextChangeHandler(
        private val storyText: MutableState<String>
) : (String) -> Unit {

    override fun invoke(it: String) {
        storyText.value = it
    }
}
