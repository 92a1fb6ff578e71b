package im.vector.app.features.home.room.detail.timeline.item

import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import im.vector.app.R

/**
 * Timeline item of a plain text message.
 */
class MessageTextItem : AbsMessageItem<MessageTextItem.Holder>() {

    @EpoxyAttribute
    var message: CharSequence = ""

    override fun getViewStubId() = STUB_ID

    override fun createNewHolder(parent: android.view.ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.messageView.text = message
        // Taps on the message's links reach their clickable spans.
        holder.messageView.movementMethod = LinkMovementMethod.getInstance()
        // The movement method makes the text take long presses too: a long press on it is one on the message.
        holder.messageView.setOnLongClickListener(attributes.itemLongClickListener)
        renderSendState(holder.view, holder.messageView)
    }

    override fun equals(other: Any?) =
            other is MessageTextItem && super.equals(other) && message == other.message && attributes == other.attributes

    override fun hashCode() = 31 * (31 * super.hashCode() + message.hashCode()) + attributes.hashCode()

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val messageView by bind<AppCompatTextView>(R.id.messageTextView)
    }

    private companion object {
        val STUB_ID = R.id.messageContentTextStub
    }
}
