/*
 * Sets up taps on a story view: a press pauses playback until the finger lifts, and a tap steps
 * back one story.
 */
package im.vector.app.features.home.stories

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectStoryTapsFirst(isPaused: MutableState<Boolean>, currentIndex: MutableState<Int>) {
    detectTapGestures(
            onPress = {
                pauseWhilePressedFirst(isPaused, it)
            },
            onTap = StoryBackTap(currentIndex),
    )
}
