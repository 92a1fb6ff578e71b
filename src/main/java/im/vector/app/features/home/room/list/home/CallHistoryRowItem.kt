package im.vector.app.features.home.room.list.home

import android.text.format.DateUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.R
import im.vector.app.features.call.history.CallHistoryEntry
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.unitalk.UniTalkPremium
import java.text.DateFormat
import java.util.Date
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * One call of the calls tab: the peer's avatar and name, whether it was incoming, outgoing or
 * missed (missed in red), an answered call's length, when, and a button that calls again. Tapping the row opens the chat.
 */
@Composable
internal fun CallHistoryRowItem(
        entry: CallHistoryEntry,
        isDark: Boolean,
        avatarRenderer: AvatarRenderer,
        onStartCall: () -> Unit,
        onOpenChat: () -> Unit,
) {
    val direction = stringResource(
            when {
                entry.isMissed -> R.string.home_calls_missed_call
                entry.isIncoming -> R.string.home_calls_incoming
                else -> R.string.home_calls_outgoing
            }
    )
    // The peer's name without the premium badge's code, the badge shown after it as the chat list does.
    val name = UniTalkPremium.parse(entry.userDisplayName)
    val time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(entry.timestamp))
    Surface(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onOpenChat),
            shape = RoundedCornerShape(18.dp),
            color = if (isDark) Color(0xFF1F1527) else Color.White,
    ) {
        Row(modifier = Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            AndroidView(
                    factory = AvatarImageFactory,
                    update = AvatarImageBinder(avatarRenderer, MatrixItem.UserItem(entry.userId, name.displayName, entry.userAvatarUrl)),
                    modifier = Modifier.size(44.dp).clip(CircleShape),
            )
            Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = name.displayName.ifBlank { entry.userId }, style = MaterialTheme.typography.titleSmall)
                    name.badge?.let { HomeRoomPremiumBadge(it) }
                }
                Text(
                        text = listOfNotNull(direction, entry.durationSeconds.takeIf { it > 0 }?.let(DateUtils::formatElapsedTime), time).joinToString(" · "),
                        style = MaterialTheme.typography.bodySmall,
                        color = if (entry.isMissed) Color(0xFFE53935) else MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            IconButton(onClick = onStartCall) {
                Icon(
                        if (entry.isVideo) Icons.Filled.PlayArrow else Icons.Filled.Call,
                        contentDescription = stringResource(R.string.home_calls_call_again),
                )
            }
        }
    }
}
