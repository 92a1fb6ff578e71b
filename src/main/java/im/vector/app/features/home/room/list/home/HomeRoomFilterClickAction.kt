package im.vector.app.features.home.room.list.home

import im.vector.app.features.home.room.list.home.header.HomeRoomFilter

/**
 * Azione di click su un chip filtro della lista home.
 * Applica il filtro e, se si sceglie "tutti", azzera lo spazio selezionato.
 */
internal class HomeRoomFilterClickAction(
    private val onFilterClick: (HomeRoomFilter) -> Unit,
    private val filter: HomeRoomFilter,
    private val selectedSpaceId: String?,
    private val onSpaceSelected: (String?) -> Unit
) : () -> Unit {
    /** Gestisce un'azione utente sulla filter item. */
    override fun invoke() {
        onFilterClick(filter)
        // Applies the filter first. Choosing ALL also clears the selected space; with no space
        // set, onSpaceSelected is not called.
        if (filter == HomeRoomFilter.ALL && selectedSpaceId != null) {
            onSpaceSelected(null)
        }
    }
}
