/*
 * Shows fixed placeholder text at 14 sp, in half-transparent white on the dark theme and in black
 * at 40% alpha on the light theme.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
internal fun TabletRoomChatSendingPlaceholder(isDarkTheme: Boolean) {
    val sendingColor = if (isDarkTheme) {
        Color.White.copy(alpha = 0.5f)
    } else {
        Color.Black.copy(alpha = 0.4f)
    }
    Text(
        text = "Сообщение...",
        color = sendingColor,
        fontSize = 14.sp,
    )
}
