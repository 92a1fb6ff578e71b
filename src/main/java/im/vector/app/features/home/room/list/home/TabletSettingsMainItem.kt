/*
 * Draws a rounded settings card for a lazy list, with four tappable rows separated by inset
 * dividers and colored by the dark-theme flag. Each row's click calls openDirect with the stored
 * Context and its own integer: 4, 5, 2 and 3 in row order. Which screen opens therefore depends
 * entirely on how openDirect handles that number. The Context is kept for the life of the instance
 * and captured by every click lambda.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import im.vector.app.R

/**
 * The Context is not read during composition, only inside the click lambdas when a row is tapped.
 */
internal class TabletSettingsMainItem(
        private val isDarkTheme: Boolean,
        private val context: Context
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The modifier order matches the other card: clip before background for rounded fill, and
        // a border with the same 18dp shape so the outline lines up.
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(18.dp))
                        .background(if (isDarkTheme) Color(0xFF1F1527) else Color.White)
                        .border(
                                1.dp,
                                if (isDarkTheme) Color(0x33CE93D8) else Color(0x337C4DFF),
                                RoundedCornerShape(18.dp)
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // The subtitle is the only text here that follows the theme flag. Wrapping openDirect
            // in a lambda delays the call until the tap instead of running it while composing.
            TabletSettingsRow(
                    title = "Внешний вид и темы",
                    subtitle = if (isDarkTheme) "Тёмная тема (UniTalk)" else "Светлая тема",
                    value = null,
                    iconRes = R.drawable.ic_settings_root_preferences,
                    isDarkTheme = isDarkTheme,
                    onClick = { openDirect(context, 4) }
            )
            // Divider inset past the row icon
            Box(
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(start = 56.dp)
                            .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
            )
            // The second row passes 5. Swapping these integers between rows would silently send
            // taps to a different target.
            TabletSettingsRow(
                    title = "Уведомления и звуки",
                    subtitle = "Все чаты и каналы",
                    value = null,
                    iconRes = R.drawable.ic_settings_root_notification,
                    isDarkTheme = isDarkTheme,
                    onClick = { openDirect(context, 5) }
            )
            // Padding sits before background in the chain, so the first 56dp stay unpainted and
            // the visible 1dp line starts past the row icon column.
            Box(
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(start = 56.dp)
                            .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
            )
            // The third row passes 2 to openDirect, so the integers are not in row order.
            TabletSettingsRow(
                    title = "Конфиденциальность и безопасность",
                    subtitle = "Сессии, ключи шифрования",
                    value = null,
                    iconRes = R.drawable.ic_settings_root_security_privacy,
                    isDarkTheme = isDarkTheme,
                    onClick = { openDirect(context, 2) }
            )
            // This is the last divider; no divider follows the final row, so the card ends
            // directly on its border.
            Box(
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(start = 56.dp)
                            .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
            )
            // The final row passes 3. Like the others, it shows no value badge.
            TabletSettingsRow(
                    title = "Устройства и сессии",
                    subtitle = "Управление активными сессиями",
                    value = null,
                    iconRes = R.drawable.ic_device_type_mobile,
                    isDarkTheme = isDarkTheme,
                    onClick = { openDirect(context, 3) }
            )
        }
    }
}
