/*
 * Turns vertical drags into a dismiss gesture. Drag start pauses the story, and each drag delta is
 * added to a drag offset that is also read when the story is drawn. On release, the offset either
 * animates off-screen and then calls onClose, or springs back to zero and unpauses. Animations run
 * in dragScope because the gesture callbacks cannot suspend.
 */
package im.vector.app.features.home.stories

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StoryDragGestureCoroutine(
    private val isPaused: MutableState<Boolean>,
    private val dragScope: CoroutineScope,
    private val dragY: Animatable<Float, AnimationVector1D>,
    private val onClose: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectVerticalDragGestures(
            onDragStart = { isPaused.value = true },
            onDragEnd = {
                dragScope.launch {
                    // The dismiss threshold is 16% of the height: at 1000 px, a release past 160
                    // px closes the story.
                    if (dragY.value > scope.size.height * 0.16f) {
                        dragY.animateTo(
                            targetValue = scope.size.height.toFloat(),
                            animationSpec = tween(durationMillis = 160),
                        )
                        // animateTo suspends until the exit animation ends, so onClose runs only
                        // after the story has slid fully out.
                        onClose()
                    } else {
                        dragY.animateTo(
                            targetValue = 0f,
                            animationSpec = spring(),
                        )
                        // Playback resumes only once the spring-back has settled.
                        isPaused.value = false
                    }
                }
            },
            onDragCancel = {
                dragScope.launch {
                    dragY.animateTo(
                        targetValue = 0f,
                        animationSpec = spring(),
                    )
                    isPaused.value = false
                }
            },
            onVerticalDrag = { change, delta ->
                change.consume()
                dragScope.launch {
                    // Clamping at zero keeps an upward drag from lifting the story above rest:
                    // offset 10 with delta -30 gives 0.
                    val next = (dragY.value + delta).coerceAtLeast(0f)
                    // snapTo stops any running animation and applies the value at once.
                    dragY.snapTo(next)
                }
            },
        )
    }
}
