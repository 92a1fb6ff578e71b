package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import im.vector.app.R
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import org.gallarel.android.sdk.api.session.threads.ThreadDetails

/**
 * Base of the timeline's message items: a message from a sender, with its [attributes].
 */
abstract class AbsMessageItem<H : AbsMessageItem.Holder> : BaseEventItem<H>() {

    @EpoxyAttribute
    lateinit var attributes: Attributes

    override fun bind(holder: H) {
        super.bind(holder)
        val informationData = attributes.informationData
        // The user's own messages carry no name; the bubble's side tells who wrote them.
        holder.memberNameView.isVisible = !informationData.sentByMe
        holder.memberNameView.text = informationData.memberName
        holder.timeView.text = informationData.time
    }

    /**
     * Shows whether the message is still being sent: the local echo of the user's own message is
     * dimmed until the server has it.
     */
    protected fun renderSendState(root: View, textView: TextView?) {
        val isLocalEcho = attributes.informationData.isLocalEcho
        root.alpha = if (isLocalEcho) 0.5f else 1f
        textView?.isEnabled = !isLocalEcho
    }

    /**
     * Who sent the message and what the item reports back to the room screen.
     */
    data class Attributes(
            val informationData: MessageInformationData,
            val callback: TimelineEventController.Callback? = null,
            val reactionsSummaryEvents: ReactionsSummaryEvents? = null,
            val threadDetails: ThreadDetails? = null,
    )

    abstract class Holder(@IdRes stubId: Int) : BaseHolder(stubId) {
        val memberNameView by bind<TextView>(R.id.messageMemberNameView)
        val timeView by bind<TextView>(R.id.messageTimeView)
    }
}
