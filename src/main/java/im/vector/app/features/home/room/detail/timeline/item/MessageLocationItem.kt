/*
 * Draws a static location row. The location base draws the map and pin, and this item only hides
 * the live banner, which is in the same stub as the running live-location item.
 */
package im.vector.app.features.home.room.detail.timeline.item

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.R
import im.vector.app.features.location.live.LiveLocationRunningBannerView

/**
 * Timeline item of a shared location: its map and pin.
 */
@EpoxyModelClass
abstract class MessageLocationItem : AbsMessageLocationItem<MessageLocationItem.Holder>() {

    override fun getViewStubId() = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A holder reused from a live share could still show its banner.
        holder.liveLocationRunningBanner.isVisible = false
    }

    class Holder : AbsMessageLocationItem.Holder(STUB_ID) {
        val liveLocationRunningBanner by bind<LiveLocationRunningBannerView>(R.id.liveLocationRunningBanner)
    }

    companion object {
        private val STUB_ID = R.id.messageContentLocationStub
    }
}
