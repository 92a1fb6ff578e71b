package im.vector.app.features.home.stories

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** Gap between two stories' segments, in degrees. */
private const val SEGMENT_GAP_DEGREES = 6f

/**
 * Draws a ring of [strokeWidth] around the draw area with one arc per story: stories not viewed
 * yet in [unviewedBrush], viewed ones in [viewedColor]. A single story gets a closed ring.
 */
fun DrawScope.drawStoryRing(
        stories: List<StoryItem>,
        strokeWidth: Float,
        unviewedBrush: Brush,
        viewedColor: Color,
) {
    if (stories.isEmpty()) return
    val inset = strokeWidth / 2
    val topLeft = Offset(inset, inset)
    val arcSize = Size(size.width - strokeWidth, size.height - strokeWidth)
    val stroke = Stroke(width = strokeWidth)
    val gap = if (stories.size > 1) SEGMENT_GAP_DEGREES else 0f
    val sweep = 360f / stories.size
    stories.forEachIndexed { index, story ->
        val start = -90f + index * sweep + gap / 2
        if (story.isViewed) {
            drawArc(viewedColor, start, sweep - gap, false, topLeft, arcSize, style = stroke)
        } else {
            drawArc(unviewedBrush, start, sweep - gap, false, topLeft, arcSize, style = stroke)
        }
    }
}
