/*
 * Draws one chip in a lazy row of home list filters. It takes the filter at the given index and
 * marks it selected only when it matches the current filter and no space is selected. It animates
 * the fill and border colors from that flag, then draws a rounded, bordered Surface. The Surface's
 * click runs a HomeRoomFilterClickAction, and its content is a HomeRoomFilterLabel.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter

/**
 * Componente di item in lista che mostra un chip filtro della lista home.
 * Anima sfondo e bordo in base alla selezione e gestisce il click.
 */
internal class HomeRoomFilterItem(
    private val filters: List<HomeRoomFilter>,
    private val selected: HomeRoomFilter,
    private val onFilterClick: (HomeRoomFilter) -> Unit,
    private val selectedSpaceId: String?,
    private val onSpaceSelected: (String?) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    /** Disegna il chip del filtro alla posizione [index]. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside filters, so the lazy row's item count must come from
        // filters.size.
        val filter = filters[index]
            // A selected space overrides the filter highlight: with selected = ALL and
            // selectedSpaceId set, the ALL chip still renders as unselected.
            val isSelected = filter == selected && selectedSpaceId == null
            // When isSelected flips, the background animates over 110 ms between primary at 22%
            // alpha and surface at 48% alpha, instead of jumping.
            val background = animateColorAsState(
                targetValue = if (isSelected) {
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.22f)
                } else {
                    MaterialTheme.colorScheme.surface.copy(alpha = 0.48f)
                },
                animationSpec = tween(durationMillis = 110)
            ).value
            // The border uses the same 110 ms timing as the background, so fill and outline change
            // together.
            val borderColor = animateColorAsState(
                targetValue = if (isSelected) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.outline.copy(alpha = 0.45f)
                },
                animationSpec = tween(durationMillis = 110)
            ).value
            val shape = RoundedCornerShape(16.dp)
            val stroke = BorderStroke(1.dp, borderColor)
            // The action is rebuilt whenever a captured value changes. Without selectedSpaceId as
            // a key, a stale action could skip clearing the space when ALL is clicked.
            val onClick = remember(onFilterClick, filter, selectedSpaceId, onSpaceSelected) {
                HomeRoomFilterClickAction(
                    onFilterClick = onFilterClick,
                    filter = filter,
                    selectedSpaceId = selectedSpaceId,
                    onSpaceSelected = onSpaceSelected,
                )
            }

            Surface(
                modifier = Modifier.combinedClickable(onClick = onClick),
                shape = shape,
                color = background,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                border = stroke
            ) {
                // The label is constructed and invoked immediately, so it composes inside the
                // Surface content. It gets isSelected, not the raw filter match.
                HomeRoomFilterLabel(
                    filter = filter,
                    selectedFilter = isSelected
                )()
            }
    }
}
