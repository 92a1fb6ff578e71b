/*
 * Draws the story viewer's single-line white reply input, with a circular gradient send button
 * beside it once the text is not blank. The caller owns replyText and replyFocused: the field
 * reads its value from replyText, and the change and focus handlers are built from these states.
 * The keyboard's Send key and the button both come from sendReply, so either one triggers the same
 * reply path.
 */
package im.vector.app.features.home.stories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun StoryViewerReplyField(
        sendReply: () -> Unit,
        replyText: MutableState<String>,
        replyFocused: MutableState<Boolean>
) {
    // The end padding is smaller than the start padding because the trailing send button supplies
    // its own visual spacing.
    Row(
            modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 6.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        BasicTextField(
                value = replyText.value,
                onValueChange = remember { StoryViewerReplyChange(replyText) },
                modifier = Modifier
                        .weight(1f)
                        .onFocusChanged(remember { StoryViewerFocusChange(replyFocused) }),
                textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = remember(sendReply) { StoryViewerSendAction(sendReply) }),
                singleLine = true,
                cursorBrush = SolidColor(Color.White),
                decorationBox = StoryViewerReplyPlaceholder(replyText)
        )
        // The send button only appears once there is something to send
        if (replyText.value.isNotBlank()) {
            Box(
                    modifier = Modifier.size(34.dp).clip(CircleShape)
                            .background(Brush.linearGradient(listOf(Color(0xFFA77BFF), Color(0xFF7C4DFF))))
                            .clickable(onClick = remember(sendReply) { StoryViewerSendClick(sendReply) }),
                    contentAlignment = Alignment.Center
            ) {
                Text("➤", color = Color.White, fontSize = 15.sp)
            }
        }
    }
}
