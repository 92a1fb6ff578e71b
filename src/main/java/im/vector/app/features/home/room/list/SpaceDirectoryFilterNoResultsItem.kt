package im.vector.app.features.home.room.list

import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * The row a space's directory shows when its filter matches no room.
 */
abstract class SpaceDirectoryFilterNoResultsItem :
        VectorEpoxyModel<SpaceDirectoryFilterNoResultsItem.Holder>(R.layout.item_space_directory_filter_no_results) {

    class Holder : VectorEpoxyHolder()
}
