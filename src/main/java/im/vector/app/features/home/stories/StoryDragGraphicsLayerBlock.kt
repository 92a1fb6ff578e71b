/*
 * Draws the story at the shared drag offset, shifting it down and, as the offset nears full
 * height, fading it to 40% opacity and shrinking it to 92%.
 */
package im.vector.app.features.home.stories

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class StoryDragGraphicsLayerBlock(
    private val dragY: Animatable<Float, AnimationVector1D>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // A zero height before layout would divide by zero, so progress stays 0.
        val progress = if (scope.size.height > 0f) {
            (dragY.value / scope.size.height).coerceIn(0f, 1f)
        } else {
            0f
        }
        scope.translationY = dragY.value
        scope.alpha = 1f - (progress * 0.6f)
        val scale = 1f - (progress * 0.08f)
        scope.scaleX = scale
        scope.scaleY = scale
    }
}
