package im.vector.app.features.home.stories

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Keeps [replyFocused] true while the story reply field has the focus (the viewer pauses then).
 */
internal class StoryViewerFocusChange(private val replyFocused: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        replyFocused.value = state.isFocused
    }
}
