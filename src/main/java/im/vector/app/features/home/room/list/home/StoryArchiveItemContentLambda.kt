/*
 * Renders one row of the story archive list as a rounded, bordered, slightly raised card that
 * fills the row's width. The card's inner content comes from TabletStoryArchiveItemContent. The
 * item list, theme flag, context, user id and archived-story state are captured when the object is
 * built. The same values are passed through for every index.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import im.vector.app.features.home.stories.StoryItem

class StoryArchiveItemContentLambda(
    private val items: List<StoryItem>,
    private val isDarkTheme: Boolean,
    private val context: Context,
    private val userId: String,
    private val archivedStories: MutableState<List<StoryItem>>,
) {
    @Composable
        operator fun invoke(scope: LazyItemScope, index: Int) {
            val item = items[index]
            val shape = RoundedCornerShape(18.dp)
            // The theme flag picks both the surface and border colors, so light and dark cards
            // differ only in these two values.
            val surfaceColor = if (isDarkTheme) Color(0xFF1F1527) else Color.White
            val borderColor = if (isDarkTheme) Color(0x33CE93D8) else Color(0x337C4DFF)

            Surface(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = shape,
                color = surfaceColor,
                shadowElevation = 2.dp,
                border = BorderStroke(1.dp, borderColor)
            ) {
                TabletStoryArchiveItemContent(
                    item = item,
                    isDarkTheme = isDarkTheme,
                    context = context,
                    userId = userId,
                    archivedStories = archivedStories
                )
            }
        }
    }
