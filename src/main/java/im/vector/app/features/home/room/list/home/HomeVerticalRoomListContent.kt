package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import im.vector.app.core.platform.StateView
import im.vector.app.features.home.AvatarRenderer

/**
 * One folder page: the cards of [rooms], [selectedRoomId] highlighted, or the empty-state card
 * when the folder is empty and its data is fresh (stale empty data shows nothing yet).
 */
@Composable
internal fun HomeVerticalRoomListContent(
        rooms: List<HomeRoomListItemUiModel>,
        avatarRenderer: AvatarRenderer,
        isFreshData: Boolean,
        emptyState: StateView.State.Empty,
        listState: LazyListState?,
        onRoomClick: (String) -> Unit,
        onRoomLongClick: (String) -> Unit,
        selectedRoomId: String?,
        isDarkTheme: Boolean,
        modifier: Modifier = Modifier,
) {
    if (rooms.isEmpty()) {
        Box(modifier = modifier) {
            if (isFreshData) EmptyStateCard(emptyState)
        }
        return
    }
    LazyColumn(
            modifier = modifier,
            state = listState ?: rememberLazyListState(),
            contentPadding = PaddingValues(bottom = 88.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(count = rooms.size, key = ItemKeyAt(RoomIdKey, rooms)) { index ->
            val room = rooms[index]
            HomeRoomCard(
                    room = room,
                    isDark = isDarkTheme,
                    avatarRenderer = avatarRenderer,
                    onClick = { onRoomClick(room.roomId) },
                    onLongClick = { onRoomLongClick(room.roomId) },
                    isSelected = room.roomId == selectedRoomId,
            )
        }
    }
}
