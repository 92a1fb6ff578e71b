/*
 * Measures its single child at a fixed header height but reports a shorter layout height as the
 * shared collapse fraction grows, and draws the child through a graphics layer. The fraction is
 * read inside measurement, so when that state changes, the layout is measured again.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

internal class CollapsingHeaderLayout(
    private val collapseFractionState: State<Float>,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        /**
         * Custom layout that shrinks the header height to 0 as [collapseFractionState] goes
         * 0.0f -> 1.0f instead of clipping, fading it out and shifting it up.
         */
        val expandedHeaderPx = scope.run { 90.dp.roundToPx() }
        // The child is measured at the full expanded height and the maximum available width, so
        // its content does not reflow while the header collapses.
        val placeable = measurable.measure(
            Constraints.fixed(
                width = constraints.maxWidth,
                height = expandedHeaderPx,
            ),
        )
        val fraction = collapseFractionState.value
        // Example: at fraction 0.5 the reported height is 45dp of the 90dp, alpha is 0.5 and the
        // child moves up 8dp; at fraction 1 the height is 0.
        return scope.layout(width = placeable.width, height = (expandedHeaderPx * (1f - fraction)).roundToInt()) {
            placeable.placeRelativeWithLayer(
                x = 0,
                y = 0,
            ) {
                alpha = (1f - fraction).coerceIn(0f, 1f)
                translationY = -fraction * 16.dp.toPx()
            }
        }
    }
}
