package im.vector.app.features.home.stories

import androidx.compose.ui.graphics.Color

/** The backgrounds of text stories, picked by [StoryItem.gradientIndex]. */
internal val storyGradients = listOf(
        listOf(Color(0xFF7C4DFF), Color(0xFFE040FB)),
        listOf(Color(0xFF0EA5E9), Color(0xFF6366F1)),
        listOf(Color(0xFFF97316), Color(0xFFEF4444)),
        listOf(Color(0xFF10B981), Color(0xFF0EA5E9)),
        listOf(Color(0xFF1E293B), Color(0xFF0F172A)),
)
