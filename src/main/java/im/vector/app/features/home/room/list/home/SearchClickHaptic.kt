/*
 * Wraps a search click handler so each call plays a long-press haptic pulse before forwarding the
 * click.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal data class SearchClickHaptic(
        private val haptic: HapticFeedback,
        private val onSearchClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        onSearchClick()
    }
}
