/*
 * Renders the viewer list as a translucent panel: a count heading above a scrolling column that is
 * capped in height, with one row per StoryViewerInfo.
 */
package im.vector.app.features.home.stories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import im.vector.app.R

/**
 * Who viewed the user's own story, as its [StoryReceiver] recorded them: the count, then each
 * viewer, latest first, with the reaction they sent.
 */
@Composable
internal fun StoryViewersList(viewers: List<StoryViewerInfo>, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.55f)).padding(12.dp)) {
        // The count is taken from the whole list, so it matches the number of rows below.
        Text(stringResource(R.string.story_viewer_viewed_by, viewers.size), color = Color.White, fontWeight = FontWeight.SemiBold)
        // At most 200 dp tall; longer lists scroll inside the panel instead of growing over the
        // story.
        Column(modifier = Modifier.heightIn(max = 200.dp).verticalScroll(rememberScrollState())) {
            // The greatest viewedAt comes first. The sort is stable, so viewers with equal times
            // keep the order they were given in.
            viewers.sortedByDescending { it.viewedAt }.forEach { viewer ->
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 8.dp)) {
                    // A blank user name falls back to the user id, so every row shows some label.
                    Text(viewer.userName.ifBlank { viewer.userId }, color = Color.White, modifier = Modifier.weight(1f))
                    // Viewers who did not react get no emoji, only their name.
                    viewer.reaction?.let { Text(it, fontSize = 20.sp) }
                }
            }
        }
    }
}
