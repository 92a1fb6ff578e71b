/*
 * Shows one archived story as a row: a two-line label and its post time on the left, and a delete
 * button on the right. The delete action is built with the user id and the shared archive state,
 * which is the same state the settings pane builds its list from.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import im.vector.app.features.home.stories.StoryItem
import java.text.DateFormat
import java.util.Date

/**
 * One archived story in the tablet settings pane: its text or caption (or its media kind), when
 * it was posted, and a delete button that removes it from the archive.
 */
@Composable
internal fun TabletStoryArchiveItemContent(
        item: StoryItem,
        isDarkTheme: Boolean,
        context: Context,
        userId: String,
        archivedStories: MutableState<List<StoryItem>>,
) {
    // Remembered per item, user and state, so the action is not rebuilt on every recomposition.
    val onDelete = remember(item, userId, archivedStories) { DeleteStoryAction(context, item, userId, archivedStories) }
    Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            // Falls back from the text to the caption to the media kind's enum name, so a media
            // story with no caption still has a label. Long labels stop at two lines with an
            // ellipsis.
            Text(
                    text = item.text ?: item.caption ?: item.mediaType.name,
                    style = MaterialTheme.typography.bodyLarge,
                    color = if (isDarkTheme) Color.White else Color.Black,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
            )
            // createdAt is read as epoch milliseconds and shown with the default locale's short
            // date and time styles.
            Text(
                    text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(item.createdAt)),
                    style = MaterialTheme.typography.bodySmall,
                    color = if (isDarkTheme) Color(0xB3FFFFFF) else Color(0x99000000),
            )
        }
        IconButton(onClick = onDelete) { ArchiveDeleteIcon(isDarkTheme)() }
    }
}
