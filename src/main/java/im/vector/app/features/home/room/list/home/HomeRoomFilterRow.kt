package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter

/**
 * The row of folder chips ([filters], [currentFilter] selected), then one chip per root space
 * ([selectedSpaceId] selected) and, when there are spaces, a chip that opens the spaces picker.
 */
@Composable
internal fun HomeRoomFilterRow(
        filters: List<HomeRoomFilter>,
        currentFilter: HomeRoomFilter,
        spaceItems: List<HomeSpaceChipUiModel>,
        selectedSpaceId: String?,
        onSpacesClick: () -> Unit,
        onFilterSelected: (HomeRoomFilter) -> Unit,
        onSpaceSelected: (String) -> Unit,
) {
    // The item is told of the selected space so that no folder chip shows selected beside it; the
    // filter callback clears that space itself.
    val filterItem = remember(filters, currentFilter, onFilterSelected, selectedSpaceId) {
        HomeRoomFilterItem(
                filters = filters,
                selected = currentFilter,
                onFilterClick = onFilterSelected,
                selectedSpaceId = selectedSpaceId,
                onSpaceSelected = {},
        )
    }
    LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(count = filters.size) { index -> filterItem(this, index) }
        items(count = spaceItems.size, key = HomeSpaceChipKey(spaceItems)) { index ->
            val space = spaceItems[index]
            FilterChip(
                    selected = space.roomId == selectedSpaceId,
                    onClick = HomeSpaceClickAction(onSpaceSelected = onSpaceSelected, space = space),
                    label = { Text(space.displayName) },
                    shape = RoundedCornerShape(16.dp),
            )
        }
        if (spaceItems.isNotEmpty()) {
            item {
                FilterChip(selected = false, onClick = onSpacesClick, label = { Text("…") }, shape = RoundedCornerShape(16.dp))
            }
        }
    }
}
