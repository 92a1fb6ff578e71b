/*
 * Scales a graphics layer uniformly by an animated avatar scale, multiplied by a breathing pulse
 * only while the profile is active.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal data class AvatarScaleLayer(
        private val isProfileActive: Boolean,
        private val breathingPulse: MutableFloatState,
        private val avatarScale: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // For example, a scale of 1.1 with a pulse of 0.95 gives 1.045; when inactive the pulse is
        // ignored and 1.1 applies.
        val breath = if (isProfileActive) breathingPulse.floatValue else 1f
        val scale = avatarScale.value * breath
        graphicsLayer.scaleX = scale
        graphicsLayer.scaleY = scale
    }
}
