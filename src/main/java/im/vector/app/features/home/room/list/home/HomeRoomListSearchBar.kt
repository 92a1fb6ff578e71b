package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The search slot under the top bar of the chat pane: the search field with the pane's spacing.
 */
@Composable
internal fun HomeRoomListSearchBar(
        query: String,
        onQueryChange: (String) -> Unit,
) {
    HomeRoomSearchField(
            query = query,
            onQueryChange = onQueryChange,
            modifier = Modifier.padding(vertical = 6.dp),
    )
}
