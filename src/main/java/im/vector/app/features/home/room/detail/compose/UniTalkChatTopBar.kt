/*
 * Draws a one-row top bar in Compose from a ready UI state and reports taps to the caller's
 * lambdas; it keeps no state of its own. The state decides which of the back, search, voice, video
 * and more buttons appear, whether an avatar is shown, and what the title, subtitle and premium
 * badge read. The avatar is a classic ImageView hosted in Compose, so the view-based
 * AvatarRenderer can draw it.
 */
package im.vector.app.features.home.room.detail.compose

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.unitalk.UniTalkPremiumBadge

/**
 * The room screen's top bar: back, the room's avatar, title and subtitle (tapping them opens the
 * room's profile; an emoji premium badge follows the name), and the search, call and more
 * actions that [state] shows.
 * [isCompact] draws it lower, for a thread's timeline.
 */
@Composable
fun UniTalkChatTopBar(
        state: UniTalkChatTopBarUiState,
        avatarRenderer: AvatarRenderer,
        modifier: Modifier = Modifier,
        isCompact: Boolean = false,
        onTitleClick: () -> Unit,
        onBack: () -> Unit,
        onAvatarClick: () -> Unit,
        onSearch: () -> Unit,
        onVoiceCall: () -> Unit,
        onVideoCall: () -> Unit,
        onMore: (() -> Unit)? = null,
) {
    Surface(modifier = modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surface) {
        // The row is 48dp high when compact and 56dp otherwise, and it centres every child
        // vertically in that height.
        Row(
                modifier = Modifier.height(if (isCompact) 48.dp else 56.dp).padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
        ) {
            // With the flag off there is no back button at all, so the avatar or title starts the
            // row.
            if (state.showBackAction) {
                TextButton(onClick = onBack) { Text("←") }
            }
            // The factory makes the ImageView once, and update runs again on recomposition, so a
            // new avatar item is rendered into the same view. With no avatar item there is no
            // image and no avatar tap target.
            state.avatarItem?.let { item ->
                AndroidView(
                        factory = { ImageView(it) },
                        update = { avatarRenderer.render(item, it) },
                        modifier = Modifier.size(36.dp).clip(CircleShape).clickable(onClick = onAvatarClick),
                )
            }
            // Weight 1 gives the texts all the width the buttons leave, which pushes the actions
            // to the end. The whole column, subtitle included, is the title's tap target.
            Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp).clickable(onClick = onTitleClick)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The name keeps to one line and is cut with an ellipsis when it is too long.
                    Text(state.title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // An emoji badge shows beside the name; a GIF badge is not drawn as text.
                    state.premiumBadge?.takeIf { it.type == UniTalkPremiumBadge.Type.EMOJI }?.let {
                        Text(" ${it.value}", style = MaterialTheme.typography.titleMedium)
                    }
                }
                // Without a subtitle the column holds only the name row.
                state.subtitle?.let {
                    Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            if (state.showSearchAction) TextButton(onClick = onSearch) { Text("🔍") }
            if (state.showVoiceAction) TextButton(onClick = onVoiceCall) { Text("📞") }
            if (state.showVideoAction) TextButton(onClick = onVideoCall) { Text("🎥") }
            // The more button needs both the state's flag and a non-null onMore; if either is
            // missing, it is hidden.
            if (state.showMoreAction && onMore != null) TextButton(onClick = onMore) { Text("⋮") }
        }
    }
}
