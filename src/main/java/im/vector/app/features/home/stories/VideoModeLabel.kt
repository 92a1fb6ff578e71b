/*
 * Composable tab label for video mode: white 13sp centered text with vertical padding, set in bold
 * when the construction flag is true and in normal weight otherwise.
 */
package im.vector.app.features.home.stories

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The flag is fixed for each instance, so the bold or normal weight changes only when the label is
 * built again with a new value.
 */
internal class VideoModeLabel(
    private val isVideoMode: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "🎥 Видео (до 30с)",
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = if (isVideoMode) FontWeight.Bold else FontWeight.Normal,
            modifier = Modifier.padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
        )
    }
}
