package im.vector.app.features.home.room.list.home

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.R
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The floating dock over the bottom of the chat pane: calls, chats (with the unread total),
 * search and the user's avatar (settings). It fades while the list scrolls.
 */
@Composable
internal fun FloatingBottomNavDock(
        modifier: Modifier,
        currentUserItem: MatrixItem?,
        avatarRenderer: AvatarRenderer,
        totalUnreadCount: Int,
        isSearchActive: Boolean,
        isCallsSelected: Boolean,
        isChatsSelected: Boolean,
        isSettingsSelected: Boolean,
        onSettingsClick: () -> Unit,
        onCallsClick: () -> Unit,
        onChatsClick: () -> Unit,
        onSearchClick: () -> Unit,
        isListScrolling: Boolean,
) {
    val haptic = LocalHapticFeedback.current
    // The active search or profile button is drawn larger and takes one breath when it turns on.
    val breathingPulse = remember { mutableFloatStateOf(1f) }
    LaunchedEffect(isSearchActive || isSettingsSelected) {
        breathingPulse.floatValue = 1f
        if (isSearchActive || isSettingsSelected) {
            animate(1f, 0.92f, animationSpec = repeatable(2, tween(300), RepeatMode.Reverse)) { value, _ -> breathingPulse.floatValue = value }
            breathingPulse.floatValue = 1f
        }
    }
    val searchScale = animateFloatAsState(if (isSearchActive) 1.12f else 1f, label = "searchScale")
    val avatarScale = animateFloatAsState(if (isSettingsSelected) 1.12f else 1f, label = "avatarScale")
    Surface(
            modifier = modifier.alpha(if (isListScrolling) 0.6f else 1f),
            shape = RoundedCornerShape(28.dp),
            color = MaterialTheme.colorScheme.surfaceVariant,
            shadowElevation = 6.dp,
    ) {
        Row(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
        ) {
            IconToggleButton(checked = isCallsSelected, onCheckedChange = { onCallsClick() }) {
                Icon(Icons.Filled.Call, contentDescription = stringResource(R.string.home_nav_calls))
            }
            IconToggleButton(checked = isChatsSelected, onCheckedChange = { onChatsClick() }) {
                BadgedBox(badge = { if (totalUnreadCount > 0) Badge { Text(totalUnreadCount.toString()) } }) {
                    Icon(Icons.Filled.Email, contentDescription = stringResource(R.string.home_nav_chats))
                }
            }
            IconToggleButton(
                    checked = isSearchActive,
                    onCheckedChange = { SearchClickHaptic(haptic, onSearchClick)() },
                    modifier = Modifier.graphicsLayer(SearchScaleLayer(isSearchActive, breathingPulse, searchScale)),
            ) {
                Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.home_nav_search))
            }
            val settingsLabel = stringResource(R.string.home_room_list_settings)
            if (currentUserItem != null) {
                AndroidView(
                        factory = AvatarImageFactory,
                        update = AvatarImageBinder(avatarRenderer, currentUserItem),
                        modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .graphicsLayer(AvatarScaleLayer(isSettingsSelected, breathingPulse, avatarScale))
                                .size(if (isSettingsSelected) 36.dp else 32.dp)
                                .clip(CircleShape)
                                .semantics { contentDescription = settingsLabel }
                                .clickable(onClick = AvatarClickHaptic(haptic, onSettingsClick)),
                )
            } else {
                IconToggleButton(checked = isSettingsSelected, onCheckedChange = { onSettingsClick() }) {
                    Icon(Icons.Filled.Settings, contentDescription = settingsLabel)
                }
            }
        }
    }
}
