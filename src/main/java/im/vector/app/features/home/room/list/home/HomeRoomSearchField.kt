/*
 * A rounded, single-line search box whose text belongs entirely to the caller: it shows [query]
 * and reports each edit through onQueryChange, keeping no text of its own, so the caller must pass
 * the new value back in for typing to appear.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import im.vector.app.R

/**
 * The one-line search field of the room list; the clear button empties [query].
 */
@Composable
internal fun HomeRoomSearchField(
        query: String,
        onQueryChange: (String) -> Unit,
        modifier: Modifier = Modifier,
) {
    // The given modifier is extended with fillMaxWidth, so callers only add margins or height.
    OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = modifier.fillMaxWidth(),
            singleLine = true,
            shape = RoundedCornerShape(16.dp),
            placeholder = { Text(stringResource(R.string.home_room_list_search_hint)) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            trailingIcon = {
                if (query.isNotEmpty()) {
                    // The clear button appears only while there is text. Its click action is
                    // remembered per onQueryChange, so it is rebuilt only when the caller passes a
                    // different callback.
                    IconButton(onClick = remember(onQueryChange) { ClearSearchAction(onQueryChange) }) {
                        Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.home_room_list_search_clear))
                    }
                }
            },
    )
}
