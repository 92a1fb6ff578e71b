/*
 * Adds one page of room cards to a lazy list, followed by a spacer. The list's count, key, content
 * type and item content all index into the same roomsForPage list. Rows are drawn by a single
 * RoomItemContent, which shares the selection state and callbacks.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import im.vector.app.features.home.AvatarRenderer

internal class RoomsPageContent(
        private val roomsForPage: List<HomeRoomListItemUiModel>,
        private val isTabletLandscape: Boolean,
        private val selectedTabletRoomId: String?,
        private val isDarkTheme: Boolean,
        private val avatarRenderer: AvatarRenderer,
        private val selectedRoomIdState: MutableState<String?>,
        private val onRoomClick: (String) -> Unit,
        private val onRoomLongClick: (String) -> Unit,
) {
    operator fun invoke(lazyListScope: LazyListScope) {
        // Built once per call and shared by every row, rather than rebuilt for each item.
        val roomItemContent = RoomItemContent(
                items = roomsForPage,
                isTabletLandscape = isTabletLandscape,
                selectedTabletRoomId = selectedTabletRoomId,
                isDarkTheme = isDarkTheme,
                avatarRenderer = avatarRenderer,
                selectedRoomIdState = selectedRoomIdState,
                onRoomClick = onRoomClick,
                onRoomLongClick = onRoomLongClick
        )
        // Keying by room id lets Compose keep each card's state and animate moves when the order
        // changes. Keys must be unique, so a repeated room id would make the list fail.
        lazyListScope.items(
                count = roomsForPage.size,
                key = ItemKeyAt(RoomIdKey, roomsForPage),
                contentType = ItemContentTypeAt(RoomCardContentType, roomsForPage),
                itemContent = { index -> roomItemContent(this, index) },
        )

        // Trailing spacer after the last card; it is added even when the page has no rooms.
        lazyListScope.item {
            Spacer(Modifier.height(HomeDimens.extraCompactSearchHintSpacer))
        }
    }
}
