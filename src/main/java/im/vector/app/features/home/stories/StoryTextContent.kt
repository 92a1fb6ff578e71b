/*
 * Renders the current story text as centred, medium-weight white 15sp text with 14dp by 8dp
 * padding.
 */
package im.vector.app.features.home.stories

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun StoryTextContent(storyText: MutableState<String>) {
    // Reading storyText.value here makes this Text recompose after any write to the same state,
    // such as the change handler or a sample tap.
    Text(
            text = storyText.value,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
    )
}
