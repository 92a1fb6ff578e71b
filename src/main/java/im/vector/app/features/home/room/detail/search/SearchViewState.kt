package im.vector.app.features.home.room.detail.search

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.home.room.detail.arguments.TimelineArgs
import org.gallarel.android.sdk.api.session.search.EventAndSender

/**
 * Message search in one room: the term, the results gathered page by page, and the state of the
 * last request.
 */
data class SearchViewState(
        val roomId: String,
        val searchTerm: String? = null,
        val searchResults: List<EventAndSender>? = null,
        val highlights: List<String>? = emptyList(),
        val canLoadMore: Boolean = false,
        val currentPage: Int = 0,
        val searchResponse: Async<List<EventAndSender>> = Uninitialized,
) : MavericksState {

    constructor(args: TimelineArgs) : this(roomId = args.roomId)
}
