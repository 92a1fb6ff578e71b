/*
 * Renders a rounded, bordered card for a lazy list that holds two tappable rows separated by a
 * thin divider. One row opens the story archive screen and the other opens saved messages. The
 * card, border and divider colors all switch on isDarkTheme, and the fragment supplies both the
 * row composable and the navigation calls.
 */
package im.vector.app.features.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import im.vector.app.R
import im.vector.app.features.home.stories.StoryItem

@Composable
internal fun LazyItemScope.ArchivedStoriesItem(
    isDarkTheme: Boolean,
    fragment: VectorSettingsRootFragment,
    archivedStories: List<StoryItem>,
) {
    // The same 18dp shape is passed to clip and to border, so the background is cut to the corners
    // the border outlines. Clip comes before background in the chain so the fill does not spill
    // past the rounded edge.
    val shape = RoundedCornerShape(18.dp)
    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(if (isDarkTheme) Color(0xFF1F1527) else Color.White)
                    .border(
                            width = 1.dp,
                            color = if (isDarkTheme) Color(0x33CE93D8) else Color(0x337C4DFF),
                            shape = shape
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        // Only the list size is read here. An empty list gives a null badge, so no badge is shown,
        // while three stories give the badge text "3".
        fragment.PhoneSettingsRow(
                title = "Архив историй",
                subtitle = "Истории старше 24 часов",
                badge = if (archivedStories.isEmpty()) null else "${archivedStories.size}",
                icon = R.drawable.ic_clock,
                isDark = isDarkTheme,
                onClick = { fragment.navigateToScreen(VectorSettingsStoryArchiveFragment::class.java) }
        )
        // Divider indented past the row icon
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(start = 56.dp)
                        .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
        )
        // This row never shows a badge, and its click calls the fragment's openSavedMessages
        // directly rather than navigateToScreen.
        fragment.PhoneSettingsRow(
                title = "Избранные сообщения",
                subtitle = "Сохраненные заметки",
                badge = null,
                icon = R.drawable.ic_chat,
                isDark = isDarkTheme,
                onClick = { fragment.openSavedMessages() }
        )
    }
}
