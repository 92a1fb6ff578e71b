/*
 * Turns a ThreadListViewState into one ThreadListItem per thread root, in list order, each keyed
 * by the root's event id. No rows are built until rootThreadEventList holds a value. A tap on a
 * row passes that row's root event to listener.
 */
package im.vector.app.features.home.room.threads.list.viewmodel

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.threads.list.model.ThreadListItem_
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Lists a room's thread roots: who started each thread, its root message, when it was last
 * answered and how many answers it has; a tap tells [listener].
 */
open class ThreadListController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val dateFormatter: VectorDateFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter,
) : TypedEpoxyController<ThreadListViewState>() {

    interface Listener {
        fun onThreadSummaryClicked(rootEvent: TimelineEvent)
    }

    /**
     * Read at click time, so taps made after the listener is cleared do nothing.
     */
    var listener: Listener? = null

    override fun buildModels(data: ThreadListViewState?) {
        // invoke() yields null when the Async holds no value, as with Uninitialized, and then no
        // rows are built.
        data?.rootThreadEventList?.invoke()?.forEach { root ->
            val details = root.root.threadDetails
            // The date uses the last reply's timestamp when thread details exist, otherwise the
            // root's own server time. A root whose clear content is null or empty counts as
            // deleted. The counter is numberOfThreads as text, and null when the root has no
            // thread details.
            ThreadListItem_()
                    .id(root.eventId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(MatrixItem.UserItem(root.senderInfo.userId, root.senderInfo.displayName, root.senderInfo.avatarUrl))
                    .title(root.senderInfo.disambiguatedDisplayName)
                    .date(dateFormatter.format(details?.lastMessageTimestamp ?: root.root.originServerTs, DateFormatKind.ROOM_LIST))
                    .rootMessageDeleted(root.root.getClearContent().isNullOrEmpty())
                    .rootMessage(displayableEventFormatter.format(root, isDm = false, appendAuthor = false).toString())
                    .lastMessageCounter(details?.numberOfThreads?.toString())
                    .threadNotificationState(details?.threadNotificationState)
                    .itemClickListener { listener?.onThreadSummaryClicked(root) }
                    .addTo(this)
        }
    }
}
