package im.vector.app.features.home.room.detail.timeline.item

import android.view.ViewParent
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A loader at an end of the timeline that has more events to load: showing it asks for them.
 */
class TimelineLoadingItem : VectorEpoxyModel<TimelineLoadingItem.Holder>(R.layout.item_timeline_loading) {

    var onLoadMore: (() -> Unit)? = null

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        onLoadMore?.invoke()
    }

    class Holder : VectorEpoxyHolder()
}
