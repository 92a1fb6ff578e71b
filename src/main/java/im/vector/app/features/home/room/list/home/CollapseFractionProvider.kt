/*
 * Exposes the current value of a shared collapse-fraction state as a no-argument function.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.State

internal class CollapseFractionProvider(
    private val collapseFractionState: State<Float>,
) : () -> Float {
    override fun invoke(): Float = collapseFractionState.value
}
