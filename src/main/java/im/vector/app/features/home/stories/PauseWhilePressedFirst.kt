/*
 * Keeps isPaused true for as long as a press lasts.
 */
package im.vector.app.features.home.stories

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal suspend fun PressGestureScope.pauseWhilePressedFirst(isPaused: MutableState<Boolean>, offset: Offset) {
    isPaused.value = true
    // This returns whether the pointer was lifted or the press was cancelled, so both outcomes
    // unpause.
    tryAwaitRelease()
    isPaused.value = false
}
