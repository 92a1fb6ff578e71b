/*
 * Builds a rounded, bordered settings card for a tablet pane, emitted inside a lazy list item. The
 * card stacks two clickable rows separated by an indented divider. Each row forwards its tap to
 * openDirect with the shared context and a fixed number. Background and border colors switch on
 * the theme flag given at construction, and the same flag is passed down to both rows.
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
 * Карточка настроек в панели планшета: обновления и сведения о приложении.
 */
internal class TabletSettingsPaneItem(
        private val isDarkTheme: Boolean,
        private val context: Context
) {
    /**
     * Declared as an extension on LazyItemScope, so it can only be called where that receiver is
     * available, such as inside a lazy list item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // The clip and the border use the same 18 dp corner radius, so the outline follows the
        // clipped edge.
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(18.dp))
                        .background(if (isDarkTheme) Color(0xFF1F1527) else Color.White)
                        .border(
                                width = 1.dp,
                                color = if (isDarkTheme) Color(0x33CE93D8) else Color(0x337C4DFF),
                                shape = RoundedCornerShape(18.dp)
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            TabletSettingsRow(
                    title = "Обновления UniTalk",
                    subtitle = "Канал: BETA (v3.1.86-beta)",
                    badge = "BETA",
                    iconRes = R.drawable.ic_settings_root_updates,
                    isDarkTheme = isDarkTheme,
                    onClick = { openDirect(context, 7) }
            )
            // This is a 1 dp divider. Its 56 dp start padding is applied before the background, so
            // the colored line begins inset instead of spanning the full width.
            Box(
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(start = 56.dp)
                            .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
            )
            // Unlike the first row, this one passes null for the badge.
            TabletSettingsRow(
                    title = "О приложении",
                    subtitle = "UniTalk для планшетов и телефонов",
                    badge = null,
                    iconRes = R.drawable.ic_info,
                    isDarkTheme = isDarkTheme,
                    onClick = { openDirect(context, 1) }
            )
        }
    }
}
