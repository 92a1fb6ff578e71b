/*
 * Returns a decoration-box lambda for the reply field. Because it reads replyText each time it
 * draws, the hint follows the field's contents as they change.
 */
package im.vector.app.features.home.stories

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import im.vector.app.R

/**
 * The story reply field's frame: a hint while [replyText] is empty, under the text itself.
 */
@Suppress("FunctionName")
internal fun StoryViewerReplyPlaceholder(replyText: MutableState<String>): @Composable (@Composable () -> Unit) -> Unit =
        { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // Shown only when the text is exactly empty; a single space already hides the
                // hint.
                if (replyText.value.isEmpty()) {
                    Text(stringResource(R.string.story_viewer_reply_hint), color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
                }
                // Drawn after the hint so the field's own text and cursor lie over it.
                innerTextField()
            }
        }
