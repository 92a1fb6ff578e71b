/*
 * Epoxy model for one search result row. The controller's builder calls fill its fields, and bind
 * copies them into the Holder's views from item_search_result. The avatar is drawn only when both
 * a sender and a renderer are set. The thread summary is shown only when thread messages are
 * enabled and the event is a thread root.
 */
package im.vector.app.features.home.room.detail.search

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import im.vector.lib.core.utils.epoxy.charsequence.EpoxyCharSequence
import org.gallarel.android.sdk.api.session.threads.ThreadDetails
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * One message found by the room search: its sender, date and text (the matches highlighted), and
 * the summary of its thread when it starts one.
 */
abstract class SearchResultItem : VectorEpoxyModel<SearchResultItem.Holder>(R.layout.item_search_result) {

    var avatarRenderer: AvatarRenderer? = null
    var formattedDate: String? = null
    var spannable: EpoxyCharSequence? = null
    var sender: MatrixItem? = null
    var threadDetails: ThreadDetails? = null
    var threadSummaryFormatted: String? = null
    var areThreadMessagesEnabled: Boolean = false
    var listener: ClickListener? = null
    var threadSummaryListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Each bind resets the row's click listener, so a recycled view never keeps the previous
        // result's tap.
        holder.view.onClick(listener)
        sender?.let { avatarRenderer?.render(it, holder.avatarImageView) }
        holder.memberNameView.text = sender?.getBestName()
        holder.timeView.text = formattedDate
        holder.contentView.text = spannable?.charSequence
        // Both conditions must hold; a null threadDetails counts as not a root.
        holder.threadSummaryView.isVisible = areThreadMessagesEnabled && threadDetails?.isRootThread == true
        holder.threadSummaryView.text = threadSummaryFormatted
        holder.threadSummaryView.onClick(threadSummaryListener)
    }

    /**
     * Each property finds its view by id in the row's layout.
     */
    class Holder : VectorEpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.messageAvatarImageView)
        val memberNameView by bind<TextView>(R.id.messageMemberNameView)
        val timeView by bind<TextView>(R.id.messageTimeView)
        val contentView by bind<TextView>(R.id.messageContentView)
        val threadSummaryView by bind<TextView>(R.id.searchThreadSummaryView)
    }
}
