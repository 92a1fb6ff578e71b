/*
 * Draws a full-width rounded banner filled with a horizontal purple gradient, and tapping it opens
 * the story archive screen. The Surface itself is transparent and has empty content, so all of its
 * visible fill comes from the background modifier.
 */
package im.vector.app.features.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.StoryHeaderItem(
    isDarkTheme: Boolean,
    fragment: VectorSettingsRootFragment,
) {
    // This shape is shared by clip and by the Surface shape, so the clipped gradient and the
    // elevation shadow outline follow the same corners.
    val shape = RoundedCornerShape(18.dp)
    // Modifier order matters here: clip runs first, so both the gradient and the click ripple are
    // drawn inside the rounded corners.
    Surface(
            modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(
                            brush = Brush.horizontalGradient(
                                    colors = if (isDarkTheme) {
                                        // The dark theme uses this three-stop set, spaced evenly
                                        // from left to right across the banner width.
                                        listOf(
                                                Color(0xFF4A148C),
                                                Color(0xFF7B1FA2),
                                                Color(0xFF6A1B9A)
                                        )
                                    } else {
                                        listOf(
                                                Color(0xFF7C4DFF),
                                                Color(0xFF9C27B0),
                                                Color(0xFFBA68C8)
                                        )
                                    }
                            )
                    )
                    .clickable(onClick = { fragment.navigateToScreen(VectorSettingsStoryArchiveFragment::class.java) }),
            shape = shape,
            color = Color.Transparent,
            shadowElevation = 4.dp,
    ) {}
}
