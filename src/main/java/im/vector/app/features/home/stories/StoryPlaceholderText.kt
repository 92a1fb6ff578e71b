/*
 * Shows a half-transparent white prompt picked from the media type state: one prompt for the
 * text-gradient mode, another for every other mode.
 */
package im.vector.app.features.home.stories

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
fun StoryPlaceholderText(selectedMediaType: MutableState<StoryMediaType>) {
    Text(
            text = if (selectedMediaType.value == StoryMediaType.TEXT_GRADIENT) "Напишите историю..."
            else "Добавьте подпись...",
            color = Color.White.copy(alpha = 0.5f)
    )
}
