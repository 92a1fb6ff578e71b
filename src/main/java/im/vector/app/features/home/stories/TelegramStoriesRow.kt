/*
 * Splits the groups into the user's own group and those of other authors, and drops any group
 * without stories. It lays them out in a lazy horizontal row whose first, fixed item is the user's
 * own circle. Each circle is a StoryCircle: a segmented ring drawn by drawStoryRing behind an
 * Android avatar view, with a label underneath. Taps are turned into the two callbacks passed in,
 * and the own circle also chooses between viewing and creating.
 */
package im.vector.app.features.home.stories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.home.CompactStoryImageBinder
import im.vector.app.features.home.room.list.home.CompactStoryImageFactory
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The stories row above the chat list: the user's own circle first (opens their stories, or the
 * creator when they have none; its "+" badge adds another), then one ringed avatar per other
 * author with stories.
 */
@Composable
fun TelegramStoriesRow(
        storiesGroups: List<UserStoryGroup>,
        currentUser: MatrixItem?,
        avatarRenderer: AvatarRenderer,
        onViewOwnStory: (UserStoryGroup) -> Unit,
        onCreateStoryClick: () -> Unit,
        modifier: Modifier = Modifier,
) {
    // Only the first group that is the user's own and has stories is used; a further own group is
    // ignored.
    val ownGroup = storiesGroups.firstOrNull { it.isMine && it.stories.isNotEmpty() }
    // Keeps the given order of the other authors' groups, leaving out those with no stories.
    val others = storiesGroups.filter { !it.isMine && it.stories.isNotEmpty() }
    LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The own circle is always present, even when there is no own group, so creating a first
        // story is always one tap away.
        item(key = "own_story") {
            // Without a signed-in user item, the circle is built from the own group's author. With
            // no own group either, the id is empty and the name is null.
            val ownItem = currentUser ?: MatrixItem.UserItem(ownGroup?.authorId.orEmpty(), ownGroup?.authorName)
            // With no own stories, the list is empty, so no ring is drawn and a tap opens the
            // creator; onAdd becomes null, so there is no badge.
            StoryCircle(
                    matrixItem = ownItem,
                    label = stringResource(R.string.home_stories_your_story),
                    stories = ownGroup?.stories.orEmpty(),
                    avatarRenderer = avatarRenderer,
                    onClick = { if (ownGroup != null) onViewOwnStory(ownGroup) else onCreateStoryClick() },
                    onAdd = onCreateStoryClick.takeIf { ownGroup != null },
            )
        }
        // Keys are built from authorId, so each author among the others has to appear only once
        // for the keys to stay distinct.
        items(count = others.size, key = { index -> "story_" + others[index].authorId }) { index ->
            val group = others[index]
            // Other authors' circles open through the same onViewOwnStory callback, each with its
            // own group.
            StoryCircle(
                    matrixItem = MatrixItem.UserItem(group.authorId, group.authorName, group.authorAvatarUrl),
                    label = group.authorName,
                    stories = group.stories,
                    avatarRenderer = avatarRenderer,
                    onClick = { onViewOwnStory(group) },
            )
        }
    }
}

/**
 * Draws one author's circle: the story ring around the avatar, an optional add badge, and the
 * label beneath, all inside a 64 dp wide column that can be tapped.
 */
@Composable
private fun StoryCircle(
        matrixItem: MatrixItem,
        label: String,
        stories: List<StoryItem>,
        avatarRenderer: AvatarRenderer,
        onClick: () -> Unit,
        onAdd: (() -> Unit)? = null,
) {
    // Arcs for unviewed stories use this two-colour gradient, and viewed ones are drawn in gray.
    val ringBrush = Brush.linearGradient(listOf(Color(0xFF7C4DFF), Color(0xFFE040FB)))
    Column(
            modifier = Modifier.width(64.dp).clickable(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The ring's 2 dp stroke is inset by half its width, so it covers the outer 2 dp of the 60
        // dp box. The 52 dp avatar starts 4 dp in, which leaves a 2 dp gap between the two.
        Box(
                modifier = Modifier
                        .size(60.dp)
                        .drawBehind { drawStoryRing(stories, 2.dp.toPx(), ringBrush, Color.Gray) },
                contentAlignment = Alignment.Center,
        ) {
            // The avatar is an Android view; the binder receives the renderer and the matrix item
            // to show on it.
            AndroidView(
                    factory = CompactStoryImageFactory,
                    update = CompactStoryImageBinder(avatarRenderer, matrixItem),
                    modifier = Modifier.size(52.dp).clip(CircleShape),
            )
            // The badge has its own click handler over the circle's, so a tap on it goes to onAdd
            // and not to the column's onClick.
            if (onAdd != null) {
                Icon(
                        imageVector = Icons.Filled.Add,
                        contentDescription = stringResource(R.string.home_stories_add),
                        tint = Color.White,
                        modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .size(20.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.primary)
                                .clickable(onClick = onAdd),
                )
            }
        }
        // Long names are cut to one line with an ellipsis so that every circle keeps the same
        // height.
        Text(
                text = label,
                style = MaterialTheme.typography.labelSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 4.dp),
        )
    }
}
