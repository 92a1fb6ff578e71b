/*
 * Adds the home list's room cards to the caller's lazy list. It passes every argument unchanged to
 * RoomsPageContent and applies the result to this scope, so the cards land in the list being
 * built.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import im.vector.app.features.home.AvatarRenderer

/**
 * Adds one room card per room of [rooms] to the list.
 */
internal fun LazyListScope.homeRoomListItems(
        rooms: List<HomeRoomListItemUiModel>,
        isTabletLandscape: Boolean,
        selectedTabletRoomId: String?,
        isDarkTheme: Boolean,
        avatarRenderer: AvatarRenderer,
        selectedRoomId: MutableState<String?>,
        onRoomClick: (String) -> Unit,
        onRoomLongClick: (String) -> Unit,
) {
    // Invoked with this, the receiver scope, so the items join the caller's list instead of a new
    // one.
    RoomsPageContent(
            roomsForPage = rooms,
            isTabletLandscape = isTabletLandscape,
            selectedTabletRoomId = selectedTabletRoomId,
            isDarkTheme = isDarkTheme,
            avatarRenderer = avatarRenderer,
            selectedRoomIdState = selectedRoomId,
            onRoomClick = onRoomClick,
            onRoomLongClick = onRoomLongClick,
    )(this)
}
