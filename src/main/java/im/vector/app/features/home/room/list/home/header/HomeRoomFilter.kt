package im.vector.app.features.home.room.list.home.header

import androidx.annotation.StringRes
import im.vector.app.R

/**
 * The folders of the home room list; [titleRes] names each one's tab.
 */
enum class HomeRoomFilter(@StringRes val titleRes: Int) {
    ALL(R.string.home_room_filter_all),
    UNREADS(R.string.home_room_filter_unreads),
    FAVOURITES(R.string.home_room_filter_favourites),
    PEOPLE(R.string.home_room_filter_people),
    CHANNELS(R.string.home_room_filter_channels),
}
