package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import im.vector.app.R
import im.vector.app.features.home.AvatarRenderer

/**
 * Timeline item of a room change (a join, a new topic, ...), or of an event the timeline can't
 * show: the sentence that tells it, beside the avatar of who made it.
 */
class NoticeItem : BaseEventItem<NoticeItem.Holder>() {

    lateinit var attributes: Attributes

    override fun getViewStubId() = View.NO_ID

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.noticeTextView.text = attributes.noticeText
        attributes.avatarRenderer.render(attributes.informationData.matrixItem, holder.avatarImageView)
    }

    override fun equals(other: Any?) = other is NoticeItem && super.equals(other) && attributes == other.attributes

    override fun hashCode() = 31 * super.hashCode() + attributes.hashCode()

    data class Attributes(
            val avatarRenderer: AvatarRenderer,
            val informationData: MessageInformationData,
            val noticeText: CharSequence,
    )

    class Holder : BaseHolder(View.NO_ID) {
        val avatarImageView by bind<ImageView>(R.id.itemNoticeAvatarView)
        val noticeTextView by bind<TextView>(R.id.itemNoticeTextView)
    }
}
