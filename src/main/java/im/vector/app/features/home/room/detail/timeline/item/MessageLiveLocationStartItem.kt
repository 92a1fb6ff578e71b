/*
 * Draws a live location share that has no place yet: a loading title and a static placeholder map
 * set on each bind. It creates its own Holder and compares the shared attributes in equals and
 * hashCode, which Epoxy uses when diffing.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import im.vector.app.R

/**
 * Timeline item of a live location share that has sent no place yet: a map placeholder and a
 * loader.
 */
class MessageLiveLocationStartItem : AbsMessageItem<MessageLiveLocationStartItem.Holder>() {

    override fun getViewStubId() = STUB_ID

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set on every bind, so a reused holder always reads as loading.
        holder.title.setText(R.string.location_share_live_loading)
        holder.map.setImageResource(R.drawable.placeholder_static_map)
    }

    override fun equals(other: Any?) = other is MessageLiveLocationStartItem && super.equals(other) && attributes == other.attributes

    /**
     * Mixes the same values as equals, with the usual 31 multiplier.
     */
    override fun hashCode() = 31 * super.hashCode() + attributes.hashCode()

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val title by bind<TextView>(R.id.liveLocationStartTitle)
        val map by bind<ImageView>(R.id.liveLocationStartMap)
    }

    private companion object {
        val STUB_ID = R.id.messageContentLiveLocationStartStub
    }
}
