/*
 * Wraps an avatar click handler so that each invocation first plays a long-press haptic pulse and
 * then forwards the click.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal data class AvatarClickHaptic(
        private val haptic: HapticFeedback,
        private val onAvatarClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        onAvatarClick()
    }
}
