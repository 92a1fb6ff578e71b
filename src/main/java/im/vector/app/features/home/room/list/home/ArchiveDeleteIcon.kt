/*
 * Renders a muted trash icon for an archive row; the instance is invoked like a composable
 * function.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import im.vector.app.R

/**
 * Иконка удаления в строке архива.
 */
internal class ArchiveDeleteIcon(
        private val isDarkTheme: Boolean
) {
    @Composable
    operator fun invoke() {
        // Tint alpha is 0.5 over white on the dark theme and 0.4 over black on the light theme.
        Icon(
                painter = painterResource(R.drawable.ic_trash_24),
                contentDescription = "Удалить",
                tint = if (isDarkTheme) Color.White.copy(alpha = 0.5f) else Color.Black.copy(alpha = 0.4f)
        )
    }
}
