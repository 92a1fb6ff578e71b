/*
 * Rebuilds the filter tabs inside the holder's LinearLayout on every bind, one TextView per entry
 * of filtersData, with the entry equal to selectedFilter drawn selected and bold. A tap only
 * reports its filter to onFilterChangedListener. The model never changes selectedFilter itself, so
 * the marked tab moves only when the caller binds again with a new selectedFilter.
 */
package im.vector.app.features.home.room.list.home.header

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.analytics.AnalyticsTracker

/**
 * The folder tabs above the classic room list: one tab per filter of [filtersData], the
 * [selectedFilter] marked; a tap reports its filter to [onFilterChangedListener].
 */
abstract class RoomFilterHeaderItem : VectorEpoxyModel<RoomFilterHeaderItem.Holder>(R.layout.item_home_filter_header) {

    var onFilterChangedListener: ((HomeRoomFilter) -> Unit)? = null
    var filtersData: List<HomeRoomFilter>? = null
    var selectedFilter: HomeRoomFilter? = null
    var analyticsTracker: AnalyticsTracker? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Clearing first matters because a recycled holder keeps its old tabs, and without it each
        // bind would append a further full set.
        holder.tabs.removeAllViews()
        filtersData.orEmpty().forEach { filter ->
            holder.tabs.addView(TextView(holder.view.context).apply {
                setText(filter.titleRes)
                // Padding values are pixels, not dp.
                setPadding(24, 12, 24, 12)
                // Compared with ==, so a null or unlisted selectedFilter marks no tab.
                isSelected = filter == selectedFilter
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener { onFilterChangedListener?.invoke(filter) }
            })
        }
    }

    class Holder : VectorEpoxyHolder() {
        val tabs by bind<LinearLayout>(R.id.roomFilterHeaderTabs)
    }
}
