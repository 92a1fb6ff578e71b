/*
 * Draws one room card of a lazy list, chosen by index. The list and callbacks are held as fields,
 * so the item lambda does not need to capture them. A click goes through SelectRoomClick, which
 * writes the room id into the shared selectedRoomIdState. This class reads that state back to
 * decide which card to highlight.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import im.vector.app.features.home.AvatarRenderer

internal class RoomItemContent(
        private val items: List<HomeRoomListItemUiModel>,
        private val isTabletLandscape: Boolean,
        private val selectedTabletRoomId: String?,
        private val isDarkTheme: Boolean,
        private val avatarRenderer: AvatarRenderer,
        private val selectedRoomIdState: MutableState<String?>,
        private val onRoomClick: (String) -> Unit,
        private val onRoomLongClick: (String) -> Unit,
) {
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
            lazyItemScope: LazyItemScope,
            index: Int,
    ) {
        // The list is indexed directly, so the caller's count must not exceed items.size;
        // RoomsPageContent passes exactly that size.
        val item = items[index]
        // The LazyItemScope receiver is needed for animateItemPlacement. That API needs the opt-in
        // above and springs a card to its new slot when the list reorders.
        with(lazyItemScope) {
            // A card is highlighted only in tablet landscape. It is highlighted when its id
            // matches selectedTabletRoomId or the id last clicked; in portrait, no card is
            // highlighted.
            HomeRoomCard(
                    room = item,
                    isDark = isDarkTheme,
                    avatarRenderer = avatarRenderer,
                    onClick = remember(selectedRoomIdState, item, onRoomClick) {
                        // remember keeps the same handler object across recompositions until the
                        // state, item or callback changes.
                        SelectRoomClick(
                                room = item,
                                onRoomClick = onRoomClick,
                                selectedRoomIdState = selectedRoomIdState
                        )
                    },
                    onLongClick = remember(onRoomLongClick, item) {
                        SelectRoomLongClick(
                                onRoomLongClick = onRoomLongClick,
                                room = item
                        )
                    },
                    isSelected = isTabletLandscape && (item.roomId == selectedTabletRoomId || item.roomId == selectedRoomIdState.value),
                    modifier = Modifier.animateItemPlacement(
                            animationSpec = spring(
                                    dampingRatio = Spring.DampingRatioLowBouncy,
                                    stiffness = Spring.StiffnessMediumLow
                            )
                    )
            )
        }
    }
}
