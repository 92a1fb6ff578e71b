package im.vector.app.features.home.room.list.home

import androidx.compose.ui.unit.dp

/**
 * Sizes shared by the home room list's Compose pieces.
 */
internal object HomeDimens {
    /** Room left under the last room so it can scroll clear of the floating controls. */
    val extraCompactSearchHintSpacer = 72.dp
}
