/*
 * A tonal, rounded card with a title and message on the left and a dismiss button on the right.
 * Tapping the card body calls onVerifySessionClick, while both the button and the swipe call
 * onDismiss.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import im.vector.app.R

/**
 * A small card asking the user to verify this session from another device; the button or a swipe
 * to the start dismisses it.
 */
@Composable
internal fun VerifySessionCompactCard(
        onVerifySessionClick: () -> Unit,
        onDismiss: () -> Unit,
) {
    // The padding comes before the gesture and click modifiers, so the 12dp by 6dp margin around
    // the card takes no touches. The gesture detector is keyed on onDismiss and restarts when that
    // callback changes.
    Surface(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    // A swipe to the start dismisses the card too.
                    .pointerInput(onDismiss) { detectHorizontalDragGestures(onHorizontalDrag = VerifySessionCompactCardDismissLambda(onDismiss)) }
                    .clickable(onClick = onVerifySessionClick),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.secondaryContainer,
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) keeps the texts in the spare width and the button at the end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(R.string.home_verify_session_title), style = MaterialTheme.typography.titleSmall)
                Text(text = stringResource(R.string.home_verify_session_message), style = MaterialTheme.typography.bodySmall)
            }
            // The button handles its own tap, so pressing it dismisses the card without also
            // starting verification.
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.home_verify_session_dismiss))
            }
        }
    }
}
