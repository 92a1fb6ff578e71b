/*
 * Forwards a reaction and plays its burst animation. When invoked, it passes the story and emoji
 * to the optional onReact callback and sets the shared burst state to the emoji. It then animates
 * burstAnim from 0 to 1 in reactionScope before clearing burst.
 */
package im.vector.app.features.home.stories

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StoryViewerReactionHandler(
        private val onReact: ((StoryItem, String) -> Unit)?,
        private val currentStory: StoryItem,
        private val emoji: String,
        private val reactionScope: CoroutineScope,
        private val burst: MutableState<String?>,
        private val burstAnim: Animatable<Float, AnimationVector1D>
) : () -> Unit {
    override fun invoke() {
        onReact?.invoke(currentStory, emoji)
        burst.value = emoji
        reactionScope.launch {
            // Snapping to 0 first restarts the burst from the beginning when an earlier one is
            // still running.
            burstAnim.snapTo(0f)
            burstAnim.animateTo(1f, tween(750))
            // This runs only if animateTo completes. A newer tap's snapTo cancels the older
            // animation, so an old coroutine never clears the newer emoji.
            burst.value = null
        }
    }
}
