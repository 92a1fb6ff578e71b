/*
 * Shows the video length in whole seconds, with a stopwatch sign, as bold white 12sp text.
 */
package im.vector.app.features.home.stories

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun VideoDurationLabel(videoDurationMs: MutableState<Long>) {
    Text(
            // Shown duration in seconds, capped at 30
            text = "⏱ ${(videoDurationMs.value / 1000).coerceAtMost(30)} сек",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
    )
}
