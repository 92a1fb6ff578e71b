package im.vector.app.features.home.room.list.home.header

/**
 * What the header of the home room list shows: the folders on offer and the one selected.
 */
data class RoomsHeadersData(
        val filtersList: List<HomeRoomFilter> = HomeRoomFilter.values().toList(),
        val currentFilter: HomeRoomFilter = HomeRoomFilter.ALL,
)
