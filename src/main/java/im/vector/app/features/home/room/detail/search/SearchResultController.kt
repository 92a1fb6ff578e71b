/*
 * Builds one SearchResultItem_ row for each search result in the state, with its sender, date,
 * body with the searched words in bold, and thread summary. Row taps call listener.onItemClicked.
 * While the state says more pages exist, binding the last row calls listener.loadMore. The
 * listener is set and cleared by the screen that shows the list, and a null listener drops both
 * calls.
 */
package im.vector.app.features.home.room.detail.search

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.resources.UserPreferencesProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import im.vector.lib.core.utils.timer.Clock
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem
import javax.inject.Inject

/**
 * Lists the messages the room search found, the search's words in bold; a tap tells [listener],
 * and the last row asks for the next page while there is one.
 */
class SearchResultController @Inject constructor(
        private val session: Session,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val userPreferencesProvider: UserPreferencesProvider,
        private val clock: Clock,
) : TypedEpoxyController<SearchViewState>() {

    interface Listener {
        fun onItemClicked(event: Event)
        fun loadMore()
    }

    var listener: Listener? = null

    override fun buildModels(data: SearchViewState?) {
        // Data is null until setData is first called; nothing is built then.
        data ?: return
        // Null when the room is not known to the session; the sender lookup then falls back to the
        // raw id.
        val room = session.getRoom(data.roomId)
        val results = data.searchResults.orEmpty()
        results.forEachIndexed { index, result ->
            val event = result.event
            val senderId = event.senderId.orEmpty()
            // Sender order: the one carried by the search result, then the room's member with that
            // id, then a bare UserItem from the id (an empty id when the event has none).
            val sender = result.sender ?: room?.membershipService()?.getRoomMember(senderId)?.toMatrixItem() ?: MatrixItem.UserItem(senderId)
            // The event id keeps row ids stable across rebuilds, with the index as a fallback. A
            // missing timestamp shows the current time. The onBind hook sits only on the last row,
            // so scrolling it into view asks for the next page; once that page arrives, a new last
            // row carries the hook.
            SearchResultItem_()
                    .id(event.eventId ?: index.toString())
                    .avatarRenderer(avatarRenderer)
                    .sender(sender)
                    .formattedDate(dateFormatter.format(event.originServerTs ?: clock.epochMillis(), DateFormatKind.ROOM_LIST))
                    .spannable(highlight(bodyOf(event), data.highlights.orEmpty()).toEpoxyCharSequence())
                    .threadDetails(event.threadDetails)
                    .threadSummaryFormatted(event.threadDetails?.let { stringProvider.getString(R.string.search_thread_summary, it.numberOfThreads) })
                    .areThreadMessagesEnabled(userPreferencesProvider.areThreadMessagesEnabled())
                    .listener { this@SearchResultController.listener?.onItemClicked(event) }
                    .apply { if (data.canLoadMore && index == results.lastIndex) onBind { _, _, _ -> this@SearchResultController.listener?.loadMore() } }
                    .addTo(this)
        }
    }

    /** The message's text; an edit's new text. */
    private fun bodyOf(event: Event): String {
        val content = event.getClearContent()
        // An edit's m.new_content body wins over the top-level body. For example, content
        // {"body":"* hi","m.new_content":{"body":"hi"}} gives "hi". Missing or non-string content
        // gives "".
        return ((content?.get("m.new_content") as? Map<*, *>)?.get("body") ?: content?.get("body")) as? String ?: ""
    }

    private fun highlight(body: String, highlights: List<String>): CharSequence {
        val text = SpannableString(body)
        // Blank words are skipped: an empty word would match at every index without moving start,
        // and the loop would never end.
        highlights.filter { it.isNotBlank() }.forEach { word ->
            var start = body.indexOf(word, ignoreCase = true)
            // Matching ignores case, and each next search starts after the current match. With
            // body "Cat cat" and word "cat", bold spans cover 0..3 and 4..7. Overlapping matches
            // are not bolded twice.
            while (start >= 0) {
                text.setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = body.indexOf(word, start + word.length, ignoreCase = true)
            }
        }
        return text
    }
}
