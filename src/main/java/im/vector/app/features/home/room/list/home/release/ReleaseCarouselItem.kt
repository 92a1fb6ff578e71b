/*
 * An Epoxy model for one release-notes page, setting its title and body views from the string
 * resources in item.
 */
package im.vector.app.features.home.room.list.home.release

import android.widget.TextView
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A page of the release notes carousel: its title and text.
 */
abstract class ReleaseCarouselItem : VectorEpoxyModel<ReleaseCarouselItem.Holder>(R.layout.item_release_carousel) {

    var item: ReleaseCarouselData.Item? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With a null item, bind leaves both views as they are, so a recycled holder keeps the
        // previous page's text.
        item?.let {
            holder.title.setText(it.title)
            holder.body.setText(it.body)
        }
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.releaseCarouselTitle)
        val body by bind<TextView>(R.id.releaseCarouselBody)
    }
}
