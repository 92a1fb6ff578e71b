/*
 * Draws one chat message from a list as a bubble inside a lazy list row, choosing shape, fill and
 * border from whether the message is the user's own and from the theme. Own messages sit at the
 * row's end and others at its start, each capped at 420 dp wide, and the bubble's inner content is
 * drawn by TabletRoomChatBubbleContent.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.TabletRoomChatItem(
    items: List<TabletChatMessage>,
    isDarkTheme: Boolean,
    room: HomeRoomListItemUiModel,
    index: Int,
) {
    // The index must lie within the bounds of items, or List.get throws IndexOutOfBoundsException.
    val message = items[index]
    val isMine = message.isMine()
    // Own bubbles shrink the bottom-end corner to 4 dp and others shrink the bottom-start corner,
    // so the small corner sits on the sender's side.
    val bubbleShape = if (isMine) {
        RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomStart = 16.dp,
            bottomEnd = 4.dp,
        )
    } else {
        RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomStart = 4.dp,
            bottomEnd = 16.dp,
        )
    }
    val bubbleColor = if (isMine) {
        if (isDarkTheme) Color(0xFF7C4DFF) else Color(0xFF8E24AA)
    } else {
        if (isDarkTheme) Color(0xEB251A33) else Color(0xF5FFFFFF)
    }
    val bubbleShadow = 2.dp
    // Own messages get no outline, while others' messages get a 1 dp border tinted by theme.
    val bubbleBorder = if (isMine) {
        null
    } else {
        BorderStroke(1.dp, if (isDarkTheme) Color(0x33CE93D8) else Color(0x207C4DFF))
    }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start, verticalAlignment = Alignment.Top) {
        Surface(
            modifier = Modifier.widthIn(max = 420.dp),
            shape = bubbleShape,
            color = Color(bubbleColor.value),
            tonalElevation = 0.dp,
            shadowElevation = bubbleShadow,
            border = bubbleBorder,
        ) {
            TabletRoomChatBubbleContent(isMine = isMine, room = room, message = message, isDarkTheme = isDarkTheme)
        }
    }
}
