/*
 * Lays out one row: the title takes all spare width, then the story cluster, then the new-chat
 * button. The cluster's opacity and clickability both follow the collapse fraction. Only groups
 * with at least one story count, so authors with empty groups are neither drawn nor opened.
 * collapseFraction is a lambda that is read inside the layer block and the click handler, not
 * while composing.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.stories.UserStoryGroup
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The chat pane's top bar: its title, the new-chat button and, once the stories row has
 * collapsed ([collapseFraction] past one half), a compact cluster of up to three story authors
 * that opens the first one's stories (or the story creator when nobody has any).
 */
@Composable
internal fun HomeRoomTopBar(
        storiesGroups: List<UserStoryGroup>,
        currentUserItem: MatrixItem?,
        avatarRenderer: AvatarRenderer,
        onViewStory: (UserStoryGroup) -> Unit,
        onCreateStoryClick: () -> Unit,
        onCreateChatClick: () -> Unit,
        collapseFraction: () -> Float,
) {
    val withStories = storiesGroups.filter { it.stories.isNotEmpty() }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
                text = stringResource(R.string.home_room_list_title),
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.weight(1f),
        )
        // Alpha maps the upper half of the fraction onto 0..1. At 0.5 or below it is 0, at 0.75 it
        // is 0.5, and at 1 it is 1.
        Box(
                modifier = Modifier
                        .graphicsLayer { alpha = ((collapseFraction() - 0.5f) * 2f).coerceIn(0f, 1f) }
                        .clickable {
                            // The cluster still receives touches while it is invisible, so taps
                            // are ignored until the fraction is past one half.
                            if (collapseFraction() > 0.5f) {
                                withStories.firstOrNull()?.let(onViewStory) ?: onCreateStoryClick()
                            }
                        },
        ) {
            withStories.take(3).forEachIndexed { index, group ->
                val item = if (group.isMine && currentUserItem != null) {
                    // The user's own group uses the session's item, when one is given, rather than
                    // an item rebuilt from the group's author fields.
                    currentUserItem
                } else {
                    MatrixItem.UserItem(group.authorId, group.authorName, group.authorAvatarUrl)
                }
                // Each avatar is 28dp wide and shifted 18dp per index. The second starts at 18dp
                // and the third at 36dp, so each overlaps the one before it by 10dp.
                AndroidView(
                        factory = CompactStoryImageFactory,
                        update = CompactStoryImageBinder(avatarRenderer, item),
                        modifier = Modifier.offset(x = (index * 18).dp).size(28.dp).clip(CircleShape),
                )
            }
        }
        IconButton(onClick = onCreateChatClick, modifier = Modifier.padding(start = 8.dp)) {
            Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.home_new_chat))
        }
    }
}
