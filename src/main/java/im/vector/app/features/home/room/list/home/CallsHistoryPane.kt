package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import im.vector.app.R
import im.vector.app.features.call.history.CallHistoryEntry
import im.vector.app.features.call.history.CallHistoryStore
import im.vector.app.features.home.AvatarRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session

/**
 * The calls tab: every call of [CallHistoryStore] (saved calls and those found in direct rooms),
 * newest first, with an "all / missed" switch. A row starts a new call or opens its chat.
 */
@Composable
internal fun CallsHistoryPane(
        modifier: Modifier,
        session: Session,
        avatarRenderer: AvatarRenderer,
        onStartCall: (roomId: String?, peerUserId: String?, isVideo: Boolean) -> Unit,
        onOpenChat: (roomId: String) -> Unit,
) {
    val context = LocalContext.current
    val calls = remember { mutableStateOf<List<CallHistoryEntry>>(emptyList()) }
    val missedOnly = remember(calculation = FilterByMissedState)
    LaunchedEffect(session) {
        calls.value = withContext(Dispatchers.IO) {
            CallHistoryStore.getAllCalls(context, session).sortedByDescending { it.timestamp }
        }
    }
    val shown = if (missedOnly.value) calls.value.filter { it.isMissed } else calls.value
    Column(modifier = modifier.padding(horizontal = 14.dp)) {
        Text(
                text = stringResource(R.string.home_nav_calls),
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(selected = !missedOnly.value, onClick = { missedOnly.value = false }, label = { Text(stringResource(R.string.home_calls_all)) })
            FilterChip(selected = missedOnly.value, onClick = { missedOnly.value = true }, label = { Text(stringResource(R.string.home_calls_missed)) })
        }
        if (shown.isEmpty()) {
            Text(
                    text = stringResource(R.string.home_calls_empty),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.fillMaxWidth().padding(32.dp),
            )
        } else {
            val itemContent = CallsHistoryItemContent(shown, isSystemInDarkTheme(), avatarRenderer, onStartCall, onOpenChat)
            LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 8.dp, bottom = 88.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(
                        count = shown.size,
                        key = CallsHistoryItemKey({ (it as CallHistoryEntry).callId }, shown),
                ) { index -> itemContent(this, index) }
            }
        }
    }
}
