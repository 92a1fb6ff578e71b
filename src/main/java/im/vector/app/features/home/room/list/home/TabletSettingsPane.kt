/*
 * One lazy column whose first item is always the header row. Below it comes either the
 * archived-story list or three cards, chosen by the remembered archive flag. The stories are read
 * once and kept in a state that feeds both the archive card's count and each archive row. The back
 * arrow closes the archive before it closes the pane.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.stories.StoriesRepository
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The tablet's settings pane in the chat column: the user's avatar and name (opening the profile
 * page), the settings cards, the story archive (its stories, each deletable, in place of the
 * cards while open) and saved messages, updates and about. [onClose] returns to the chats.
 */
@Composable
internal fun TabletSettingsPane(
        modifier: Modifier,
        avatarRenderer: AvatarRenderer,
        currentUserItem: MatrixItem,
        isDarkTheme: Boolean,
        onOpenSavedMessages: () -> Unit,
        onClose: () -> Unit,
) {
    val context = LocalContext.current
    val showStoryArchive = remember(calculation = StoryArchivePaneState)
    // Loaded from the repository only on first composition; later recompositions reuse this state
    // instead of reading again. The archive rows receive this same state.
    val archivedStories = remember { mutableStateOf(StoriesRepository.getArchivedStories(context, currentUserItem.id)) }
    val stories = archivedStories.value
    LazyColumn(modifier = modifier, contentPadding = PaddingValues(14.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With the archive open, back returns to the cards. Only from the cards does it
                // call onClose.
                TextButton(onClick = { if (showStoryArchive.value) showStoryArchive.value = false else onClose() }) { Text("←") }
                AndroidView(
                        factory = TabletSettingsAvatarImageFactory,
                        update = TabletSettingsAvatarRenderer(avatarRenderer, currentUserItem),
                        modifier = Modifier.size(48.dp).clip(CircleShape).clickable(onClick = TabletSettingsOpenDirectAction(context)),
                )
                Text(
                        text = currentUserItem.getBestName(),
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(start = 12.dp),
                )
            }
        }
        if (showStoryArchive.value) {
            // Rows are keyed by story id, so a row keeps its own state when a deletion shifts the
            // others. They are typed by media kind, so rows of one kind can reuse each other's
            // compositions.
            items(
                    count = stories.size,
                    key = StoryArchiveItemsKeyLambda({ it.id }, stories),
                    contentType = StoryArchiveItemsContentTypeLambda({ it.mediaType }, stories),
            ) { index -> StoryArchiveItemContentLambda(stories, isDarkTheme, context, currentUserItem.id, archivedStories)(this, index) }
        } else {
            item { with(TabletSettingsMainItem(isDarkTheme, context)) { invoke() } }
            item {
                // The archive card shows the current story count and opens the archive by raising
                // the flag rather than by navigating.
                with(TabletSettingsArchiveItem(isDarkTheme, stories.size, { showStoryArchive.value = true }, onOpenSavedMessages)) { invoke() }
            }
            item { with(TabletSettingsPaneItem(isDarkTheme, context)) { invoke() } }
        }
    }
}
