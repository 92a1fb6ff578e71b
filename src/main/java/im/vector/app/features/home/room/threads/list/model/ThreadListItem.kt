/*
 * An Epoxy model for one row of a room's thread list; bind copies its fields into the holder's
 * views. The avatar is drawn only when both avatarRenderer and matrixItem are set. A fixed string
 * replaces the root text when rootMessageDeleted is true. The unread mark shows for any
 * notification state other than null or NO_NEW_MESSAGE.
 */
package im.vector.app.features.home.room.threads.list.model

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.threads.ThreadNotificationState
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A thread in a room's thread list: its starter's avatar and name, the root message (or that it
 * was deleted), the date, and a mark while the thread has unread messages.
 */
abstract class ThreadListItem : VectorEpoxyModel<ThreadListItem.Holder>(R.layout.item_thread) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var title: String? = null
    var date: String? = null
    var rootMessage: String? = null
    var lastMessage: String? = null
    /**
     * Defaults to the one state that, besides null, hides the unread mark.
     */
    var threadNotificationState: ThreadNotificationState? = ThreadNotificationState.NO_NEW_MESSAGE
    var lastMessageCounter: String? = null
    var rootMessageDeleted: Boolean = false
    var lastMessageMatrixItem: MatrixItem? = null
    var itemClickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set on every bind, so a recycled row view takes this row's listener.
        holder.view.onClick(itemClickListener)
        val renderer = avatarRenderer
        val item = matrixItem
        // Both values are copied to locals so the null check smart-casts the mutable properties.
        // When either one is missing, the image view keeps whatever it showed before.
        if (renderer != null && item != null) renderer.render(item, holder.avatarImageView)
        holder.titleTextView.text = title
        holder.dateTextView.text = date
        // The deleted flag wins: with rootMessageDeleted true and rootMessage set, the row still
        // shows the deleted-message string.
        holder.rootMessageTextView.text = if (rootMessageDeleted) holder.view.context.getString(R.string.thread_root_message_deleted) else rootMessage
        // For example, null hides the mark, NO_NEW_MESSAGE hides it, and every other state shows
        // it.
        holder.unreadImageView.isVisible = threadNotificationState != null && threadNotificationState != ThreadNotificationState.NO_NEW_MESSAGE
    }

    class Holder : VectorEpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.threadSummaryAvatarImageView)
        val unreadImageView by bind<ImageView>(R.id.threadSummaryUnreadImageView)
        val titleTextView by bind<TextView>(R.id.threadSummaryTitleTextView)
        val rootMessageTextView by bind<TextView>(R.id.threadSummaryRootMessageTextView)
        val dateTextView by bind<TextView>(R.id.threadSummaryDateTextView)
    }
}
