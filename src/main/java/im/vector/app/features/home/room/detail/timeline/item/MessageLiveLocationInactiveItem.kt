/*
 * Draws a live location share that has ended by putting a static placeholder map on top of the
 * base message item. It creates its own Holder and writes equals and hashCode over the shared
 * attributes, which Epoxy uses to tell whether the row changed.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.ViewParent
import android.widget.ImageView
import im.vector.app.R

/**
 * Timeline item of a live location share that has ended: a map placeholder under the ended banner.
 */
class MessageLiveLocationInactiveItem : AbsMessageItem<MessageLiveLocationInactiveItem.Holder>() {

    override fun getViewStubId() = STUB_ID

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.map.setImageResource(R.drawable.placeholder_static_map)
    }

    override fun equals(other: Any?) = other is MessageLiveLocationInactiveItem && super.equals(other) && attributes == other.attributes

    /**
     * Mixes the same values as equals, with the usual 31 multiplier.
     */
    override fun hashCode() = 31 * super.hashCode() + attributes.hashCode()

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val map by bind<ImageView>(R.id.liveLocationInactiveMap)
    }

    private companion object {
        val STUB_ID = R.id.messageContentLiveLocationInactiveStub
    }
}
