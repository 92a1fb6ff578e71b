/*
 * Renders one sample string as small white 12sp text with 10dp horizontal and 6dp vertical
 * padding; it reads no state, so it shows only what is passed in.
 */
package im.vector.app.features.home.stories

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SampleTextContent(sample: String) {
    Text(
            text = sample,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            color = Color.White,
            fontSize = 12.sp
    )
}
