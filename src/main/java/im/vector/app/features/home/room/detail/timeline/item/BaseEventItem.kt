package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.view.ViewStub
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyAttribute
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * Base of the timeline's event items: the item's content is inflated from the view stub that
 * [getViewStubId] names, inside the layout the factory sets.
 */
abstract class BaseEventItem<H : BaseEventItem.BaseHolder> : VectorEpoxyModel<H>(R.layout.item_timeline_event_bubble_incoming_base) {

    @EpoxyAttribute
    var highlighted: Boolean = false

    /** Start margin of the item's content, past the sender's avatar. */
    @EpoxyAttribute
    var leftGuideline: Int = 0

    abstract fun getViewStubId(): Int

    /** Items of different classes sharing a layout keep apart in the recycler: each makes its own holder. */
    override fun getViewType() = 31 * layout + javaClass.name.hashCode()

    override fun bind(holder: H) {
        super.bind(holder)
        holder.view.isActivated = highlighted
    }

    /**
     * Inflates the content stub [stubId] when the item's view is bound the first time.
     */
    abstract class BaseHolder(@IdRes val stubId: Int) : VectorEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            itemView.findViewById<ViewStub>(stubId)?.inflate()
        }
    }
}
