package im.vector.app.features.home.room.list.home

import im.vector.app.features.home.room.list.home.header.HomeRoomFilter

/**
 * One page of the home folder pager: a flat folder ([filter]) or a space ([spaceId]).
 * [id] keys the page, its cached rooms and its scroll state.
 */
data class HomeFolderTab(
        val id: String,
        val title: String,
        val filter: HomeRoomFilter? = null,
        val spaceId: String? = null,
)
