/*
 * Applies uniform X and Y scaling to a graphics layer from an animated search scale, multiplied by
 * the breathing pulse only while search is active.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal data class SearchScaleLayer(
        private val isSearchActive: Boolean,
        private val breathingPulse: MutableFloatState,
        private val searchScale: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // For example, a scale of 0.9 with a pulse of 1.05 yields 0.945 while active; when
        // inactive the result is just 0.9.
        val breath = if (isSearchActive) breathingPulse.floatValue else 1f
        val scale = searchScale.value * breath
        graphicsLayer.scaleX = scale
        graphicsLayer.scaleY = scale
    }
}
