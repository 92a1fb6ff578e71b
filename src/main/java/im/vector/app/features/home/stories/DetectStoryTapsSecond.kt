/*
 * Sets up taps on a story view: a press pauses playback until the finger lifts, and a tap either
 * advances to the next story or closes after the last one.
 */
package im.vector.app.features.home.stories

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectStoryTapsSecond(
        isPaused: MutableState<Boolean>,
        onClose: () -> Unit,
        currentIndex: MutableState<Int>,
        stories: MutableState<List<StoryItem>>,
) {
    detectTapGestures(
            onPress = {
                pauseWhilePressedSecond(isPaused, it)
            },
            onTap = StoryAdvanceTap(onClose, currentIndex, stories),
    )
}
