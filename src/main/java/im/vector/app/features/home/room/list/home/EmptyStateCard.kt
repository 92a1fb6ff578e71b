package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import im.vector.app.core.platform.StateView

/**
 * What the room list shows when the selected folder has no rooms.
 */
@Composable
internal fun EmptyStateCard(emptyState: StateView.State.Empty) {
    Column(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        emptyState.title?.let {
            Text(text = it.toString(), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        }
        emptyState.message?.let {
            Text(
                    text = it.toString(),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}
