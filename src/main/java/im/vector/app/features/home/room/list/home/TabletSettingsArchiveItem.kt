/*
 * Draws one rounded card inside a lazy list, with two tappable rows separated by an inset divider
 * and colors chosen by the dark-theme flag. The caller supplies the theme flag, an archived count
 * and two callbacks. The invoke extension on LazyItemScope reads these values on each composition
 * and passes each callback straight to its row's onClick.
 */
package im.vector.app.features.home.room.list.home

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
 * All values are fixed at construction, so showing a new count or theme means the calling list
 * builds a new instance.
 */
internal class TabletSettingsArchiveItem(
        private val isDarkTheme: Boolean,
        private val archivedCount: Int,
        private val onOpenArchive: () -> Unit,
        private val onOpenSavedMessages: () -> Unit
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The clip comes before the background so the fill takes the 18dp rounded corners. The
        // border is given the same shape so its outline matches the clipped edge.
        Column(
                modifier =
                Modifier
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
            // A value appears only for a positive count: 3 gives "3", while 0 or a negative count
            // passes null.
            TabletSettingsRow(
                    title = "Архив историй",
                    subtitle = "Истории старше 24 часов",
                    value = if (archivedCount > 0) archivedCount.toString() else null,
                    iconRes = R.drawable.ic_clock,
                    isDarkTheme = isDarkTheme,
                    onClick = onOpenArchive
            )
            // Divider inset past the row icon
            Box(
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(start = 56.dp)
                            .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
            )
            // This row never shows a value and hands taps to onOpenSavedMessages.
            TabletSettingsRow(
                    title = "Избранные сообщения",
                    subtitle = "Сохраненные заметки",
                    value = null,
                    iconRes = R.drawable.ic_chat,
                    isDarkTheme = isDarkTheme,
                    onClick = onOpenSavedMessages
            )
        }
    }
}
