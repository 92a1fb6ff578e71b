package im.vector.app.features.home.room.list.home.release

import androidx.annotation.StringRes

/**
 * The pages of the release notes carousel.
 */
data class ReleaseCarouselData(val items: List<Item>) {

    data class Item(@StringRes val title: Int, @StringRes val body: Int)
}
