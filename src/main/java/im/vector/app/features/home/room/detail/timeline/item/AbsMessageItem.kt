package im.vector.app.features.home.room.detail.timeline.item

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.google.android.flexbox.FlexboxLayout
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.unitalk.forward.UniTalkForward
import org.gallarel.android.sdk.api.session.threads.ThreadDetails

/**
 * Base of the timeline's message items: a message from a sender, with its [attributes]: the
 * sender's avatar and name, the time, and the reactions under it.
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
        // A forwarded message names its origin, or only says it was forwarded when its author hides.
        val origin = attributes.forwardOrigin
        holder.forwardedFromView.isVisible = origin != null
        holder.forwardedFromView.text = origin?.let {
            if (it.hidden) holder.view.context.getString(R.string.forwarded_hidden) else holder.view.context.getString(R.string.forwarded_from, it.name)
        }
        holder.timeView.text = informationData.time
        attributes.avatarRenderer?.render(informationData.matrixItem, holder.avatarImageView)
        renderReactions(holder, informationData.reactionsSummary)
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
        holder.channelCommentsView.isVisible = attributes.isChannelPost
        holder.channelCommentsView.setOnClickListener { attributes.callback?.onChannelCommentsClicked(informationData) }
    }

    /** One pill per reaction key with its count; the user's own reactions are selected and outlined. */
    private fun renderReactions(holder: H, reactions: List<ReactionInfoData>) {
        holder.reactionsContainer.removeAllViews()
        holder.reactionsContainer.isVisible = reactions.isNotEmpty()
        val density = holder.view.resources.displayMetrics.density
        reactions.forEach { reaction ->
            holder.reactionsContainer.addView(TextView(holder.view.context).apply {
                text = context.getString(R.string.reaction_count, reaction.key, reaction.count)
                isSelected = reaction.addedByMe
                val padding = (6 * density).toInt()
                setPadding(2 * padding, padding / 2, 2 * padding, padding / 2)
                background = GradientDrawable().apply {
                    cornerRadius = 12 * density
                    setColor(if (reaction.addedByMe) REACTION_MINE_COLOR else REACTION_COLOR)
                    if (reaction.addedByMe) setStroke((2 * density).toInt(), REACTION_MINE_STROKE_COLOR)
                }
                layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
                        .apply { setMargins(0, padding / 2, padding, 0) }
            })
        }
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
     * Who sent the message and what the item reports back to the room screen; [itemClickListener]
     * handles a tap on the message's content, [itemLongClickListener] a long press on the message.
     */
    data class Attributes(
            val informationData: MessageInformationData,
            val callback: TimelineEventController.Callback? = null,
            val reactionsSummaryEvents: ReactionsSummaryEvents? = null,
            val threadDetails: ThreadDetails? = null,
            val avatarRenderer: AvatarRenderer? = null,
            val itemClickListener: ClickListener? = null,
            val itemLongClickListener: View.OnLongClickListener? = null,
            val forwardOrigin: UniTalkForward.Origin? = null,
            /** A post of a channel, shown with its comments button. */
            val isChannelPost: Boolean = false,
    )

    abstract class Holder(@IdRes stubId: Int) : BaseHolder(stubId) {
        val memberNameView by bind<TextView>(R.id.messageMemberNameView)
        val forwardedFromView by bind<TextView>(R.id.messageForwardedFromView)
        val timeView by bind<TextView>(R.id.messageTimeView)
        val avatarImageView by bind<ImageView>(R.id.messageAvatarImageView)
        val reactionsContainer by bind<FlexboxLayout>(R.id.reactionsContainer)
        val channelCommentsView by bind<TextView>(R.id.channelCommentsView)
    }

    private companion object {
        const val REACTION_COLOR = 0xFFE8E8E8.toInt()
        const val REACTION_MINE_COLOR = 0xFFD7ECFF.toInt()
        const val REACTION_MINE_STROKE_COLOR = 0xFF368BD6.toInt()
    }
}
