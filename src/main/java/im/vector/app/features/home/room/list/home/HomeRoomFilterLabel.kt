/*
 * Renders a filter chip's title from its string resource as a single line, ending in an ellipsis
 * when it is too wide. It uses medium-weight labelLarge type with 12 dp horizontal and 8 dp
 * vertical padding, and colors the text by the selected flag the caller passes.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter

/**
 * Etichetta testuale di un chip filtro della lista home.
 * Il colore del testo dipende dallo stato di selezione.
 */
internal class HomeRoomFilterLabel(
    private val filter: HomeRoomFilter,
    private val selectedFilter: Boolean
) : @Composable () -> Unit {
    /** Disegna la sezione etichetta del componente. */
    @Composable
    override fun invoke() {
        // stringResource resolves titleRes during composition, so the text follows the current
        // locale.
        Text(
            text = stringResource(filter.titleRes),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            color = if (selectedFilter) {
                // Selected labels use primary to match the primary border HomeRoomFilterItem
                // draws. Unselected labels use onSurfaceVariant.
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Medium)
        )
    }
}
