/*
 * Holds eight gradient presets, each made of two or three Compose colors and picked by its
 * position in the list.
 */
package im.vector.app.features.home.stories

import androidx.compose.ui.graphics.Color

/**
 * Adding presets at the end keeps positions stable, but reordering or removing presets changes
 * which preset a given index refers to.
 */
val STORY_GRADIENT_PRESETS = listOf(
    listOf(Color(0xFF00C0FF), Color(0xFF7000FF), Color(0xFFFF007A)),
    listOf(Color(0xFF8A2387), Color(0xFFE94057), Color(0xFFF27121)),
    listOf(Color(0xFF4A00E0), Color(0xFF8E2DE2)),
    listOf(Color(0xFF00B4DB), Color(0xFF0083B0)),
    listOf(Color(0xFF11998E), Color(0xFF38EF7D)),
    listOf(Color(0xFFFF416C), Color(0xFFFF4B2B)),
    listOf(Color(0xFFF857A6), Color(0xFFFF5858)),
    listOf(Color(0xFF1F1C2C), Color(0xFF928DAB)),
)
