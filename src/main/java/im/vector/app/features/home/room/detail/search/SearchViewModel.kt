/*
 * Runs a message search inside one room and publishes the paged results as view state. A
 * SearchWith action resets the state and starts a server search. LoadMore requests the next server
 * page using the stored nextBatch token, and Retry starts again from the first page. Each request
 * runs in one coroutine job, and starting a new one cancels the previous job. If the server
 * returns nothing on a first page, or the request fails, the code can scan the room's locally
 * loaded timeline instead. Each successful page is appended to the existing list and increments
 * currentPage.
 */
package im.vector.app.features.home.room.detail.search

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.api.session.search.EventAndSender
import org.gallarel.android.sdk.api.session.search.SearchResult

class SearchViewModel @AssistedInject constructor(
        @Assisted private val initialState: SearchViewState,
        private val session: Session
) : VectorViewModel<SearchViewState, SearchAction, SearchViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SearchViewModel, SearchViewState> {
        override fun create(initialState: SearchViewState): SearchViewModel
    }

    companion object : MavericksViewModelFactory<SearchViewModel, SearchViewState> by HiltMavericksViewModelFactory(SearchViewModel::class.java) {
        /**
         * These constants size the local fallback: the timeline opens with 80 events, paginates
         * back up to 240 more, and keeps at most 80 matches.
         */
        private const val LOCAL_SEARCH_INITIAL_SIZE = 80
        private const val LOCAL_SEARCH_PAGE_SIZE = 240
        private const val LOCAL_SEARCH_RESULT_LIMIT = 80
    }

    /**
     * Null when the session cannot find the room; startSearching then does nothing, and the local
     * scan returns an empty SearchResult.
     */
    private val room = session.getRoom(initialState.roomId)

    /**
     * Pagination token from the last successful response. Null means there is no further server
     * page, which turns LoadMore into a no-op and sets canLoadMore to false.
     */
    private var nextBatch: String? = null

    /**
     * Held so that starting a new search cancels the running one first, and an older response
     * cannot append to a newer list.
     */
    private var currentTask: Job? = null

    override fun handle(action: SearchAction) {
        when (action) {
            is SearchAction.SearchWith -> handleSearchWith(action)
            is SearchAction.LoadMore -> handleLoadMore()
            is SearchAction.Retry -> handleRetry()
        }
    }

    /**
     * A non-empty term clears the old results and nextBatch before searching, so results from two
     * terms never mix. An empty term cancels the running job and returns the state to
     * Uninitialized without sending a request.
     */
    private fun handleSearchWith(action: SearchAction.SearchWith) {
        if (action.searchTerm.isNotEmpty()) {
            nextBatch = null
            setState {
                copy(
                        searchTerm = action.searchTerm,
                        searchResults = emptyList(),
                        highlights = emptyList(),
                        canLoadMore = false,
                        currentPage = 0,
                        searchResponse = Loading()
                )
            }
            startSearching(isNextBatch = false)
        } else {
            currentTask?.cancel()
            nextBatch = null
            setState {
                copy(
                        searchResults = emptyList(),
                        highlights = emptyList(),
                        canLoadMore = false,
                        currentPage = 0,
                        searchTerm = null,
                        searchResponse = Uninitialized
                )
            }
        }
    }

    private fun handleLoadMore() {
        startSearching(isNextBatch = true)
    }

    private fun handleRetry() {
        // A retry restarts from the first server page, as the failed search cleared the list.
        nextBatch = null
        startSearching(isNextBatch = false)
    }

    private fun startSearching(isNextBatch: Boolean) = withState { state ->
        if (room == null) return@withState
        val searchTerm = state.searchTerm ?: return@withState
        // LoadMore with no token stops here, for example after the last page has arrived.
        if (isNextBatch && nextBatch == null) return@withState

        // Only a fresh search shows Loading; loading a further page keeps the current list
        // visible.
        if (!isNextBatch) {
            setState { copy(canLoadMore = false, searchResponse = Loading()) }
        }

        currentTask?.cancel()
        currentTask = viewModelScope.launch {
            runCatching {
                val searchResult = session.searchService().search(
                        searchTerm = searchTerm,
                        roomId = initialState.roomId,
                        nextBatch = nextBatch,
                        orderByRecent = true,
                        limit = 20,
                        beforeLimit = 0,
                        afterLimit = 0,
                        includeProfile = true
                )
                // An empty first page from the server falls back to the locally loaded timeline
                if (!isNextBatch && searchResult.results.isNullOrEmpty()) {
                    onSearchResultSuccess(searchLocalTimeline(searchTerm))
                } else {
                    onSearchResultSuccess(searchResult)
                }
            }.onFailure { failure ->
                if (failure is CancellationException) return@launch
                // A cancelled job exits without touching state. Any other failure first tries the
                // local scan, which is itself abandoned if it is cancelled.
                val localResult = runCatching { searchLocalTimeline(searchTerm) }
                        .onFailure { if (it is CancellationException) return@launch }
                        .getOrNull()
                // The local result replaces the error only for a first-page search that found at
                // least one match. A failed LoadMore posts the failure and leaves the state as
                // Fail with an empty list.
                if (!isNextBatch && localResult != null && !localResult.results.isNullOrEmpty()) {
                    onSearchResultSuccess(localResult)
                    return@launch
                }
                _viewEvents.post(SearchViewEvents.Failure(failure))
                setState { copy(searchResults = emptyList(), searchResponse = Fail(failure)) }
            }
        }
    }

    private suspend fun searchLocalTimeline(searchTerm: String): SearchResult {
        val room = room ?: return SearchResult()
        val timeline = room.timelineService().createTimeline(
                eventId = null,
                settings = TimelineSettings(
                        initialSize = LOCAL_SEARCH_INITIAL_SIZE,
                        buildReadReceipts = false,
                        useLiveSenderInfo = false
                )
        )
        // The finally block disposes the timeline even when pagination throws or the job is
        // cancelled.
        try {
            timeline.start()
            val initialEvents = timeline.getSnapshot()
            val backwardEvents = timeline.awaitPaginate(Timeline.Direction.BACKWARDS, LOCAL_SEARCH_PAGE_SIZE)
            val afterEvents = timeline.getSnapshot()
            // The snapshots taken before and after pagination overlap, so distinctBy on eventId
            // makes an event seen in both count once.
            val eventsWithSender = (initialEvents + backwardEvents + afterEvents)
                    .asSequence()
                    .distinctBy { it.eventId }
                    .filter { event -> event.root.extractSearchBody()?.contains(searchTerm, ignoreCase = true) == true }
                    .take(LOCAL_SEARCH_RESULT_LIMIT)
                    .map {
                        // The sender is left null here, whereas the server request asks for
                        // profiles through includeProfile.
                        EventAndSender(it.root, null)
                    }
                    .toList()
            // This result carries no nextBatch, so after a local fallback onSearchResultSuccess
            // sets canLoadMore to false.
            return SearchResult(highlights = listOf(searchTerm), results = eventsWithSender)
        } finally {
            timeline.dispose()
        }
    }

    /**
     * Uses the decrypted content when available and the raw content otherwise. For an edit, the
     * body inside m.new_content is used. A missing, non-string or blank body gives null, which the
     * filter treats as no match.
     */
    private fun Event.extractSearchBody(): String? {
        val content = getClearContent() ?: content ?: return null
        val newContent = content["m.new_content"] as? Map<*, *>
        val body = (newContent ?: content)["body"] as? String
        return body?.takeIf { it.isNotBlank() }
    }

    /**
     * Keeps only events whose clear type is EventType.MESSAGE and appends them to the existing
     * list. Example: with 20 items shown and a page of 20 containing 3 other events, the list
     * grows to 37 and currentPage goes from 1 to 2.
     */
    private fun onSearchResultSuccess(searchResult: SearchResult) = withState { state ->
        val filteredNewItems = searchResult.results
                .orEmpty()
                .filter { it.event.getClearType() == EventType.MESSAGE }

        // Stored before setState so that canLoadMore reflects the token from this response.
        nextBatch = searchResult.nextBatch
        val items = (state.searchResults.orEmpty() + filteredNewItems)
        setState {
            copy(
                    searchResults = items,
                    highlights = searchResult.highlights,
                    canLoadMore = nextBatch != null,
                    currentPage = currentPage + 1,
                    searchResponse = Success(items)
            )
        }
    }
}
