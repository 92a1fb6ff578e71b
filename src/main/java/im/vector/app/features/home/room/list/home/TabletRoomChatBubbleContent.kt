package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.DateFormat
import java.util.Date

/**
 * The inside of one bubble of the tablet chat pane: the sender's name on others' messages in a
 * group room, the text (or the sending label while it is pending) and the time.
 */
@Composable
internal fun TabletRoomChatBubbleContent(
        isMine: Boolean,
        room: HomeRoomListItemUiModel,
        message: TabletChatMessage,
        isDarkTheme: Boolean,
) {
    val textColor = if (isMine || isDarkTheme) Color.White else Color.Black
    Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
        if (!isMine && room.isChannel) {
            Text(text = message.senderName, color = if (isDarkTheme) Color(0xFFCE93D8) else Color(0xFF7C4DFF), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
        if (message.isSending) {
            TabletRoomChatSendingPlaceholder(isDarkTheme)
        } else {
            Text(text = message.text, color = textColor, fontSize = 15.sp)
        }
        Text(
                text = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(message.timestamp)),
                color = textColor.copy(alpha = 0.6f),
                fontSize = 11.sp,
        )
    }
}
