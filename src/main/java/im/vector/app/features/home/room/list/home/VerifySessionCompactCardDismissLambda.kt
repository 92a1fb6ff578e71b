/*
 * Calls onDismiss whenever one drag delta is below -12, once per such event; deltas of -12 or more
 * are ignored.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.ui.input.pointer.PointerInputChange

internal class VerifySessionCompactCardDismissLambda(
    private val onDismiss: () -> Unit,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Float,
    ) {
        if (dragAmount < -12f) {
            onDismiss()
        }
    }
}
