/*
 * Renders the room's Compose top bar from the fragment's toolbar state and wires each tap to a
 * small action object bound to the same fragment. The state is read when this composable runs,
 * while each action reads fragment state again only when tapped.
 */
package im.vector.app.features.home.room.detail

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import im.vector.app.features.home.room.detail.compose.UniTalkChatTopBar

internal class ComposeToolbarContent(private val fragment: TimelineFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every recomposition builds new action objects without remember, all sharing the one
        // fragment; the unnamed false and MoreAction arguments bind by their position in the
        // parameter list.
        UniTalkChatTopBar(
            state = fragment.composeToolbarUiState,
            avatarRenderer = fragment.avatarRenderer,
            modifier = Modifier.statusBarsPadding(),
            false,
            onTitleClick = HeaderProfileClickAction(fragment),
            onBack = BackNavigationAction(fragment),
            onAvatarClick = AvatarClickAction(fragment),
            onSearch = SearchAction(fragment),
            onVoiceCall = VoiceCallAction(fragment),
            onVideoCall = VideoCallAction(fragment),
            MoreAction(fragment),
        )
    }
}
