/*
 * Sends the typed term to SearchViewModel as a SearchWith action and hands each new state to the
 * injected SearchResultController, which draws the rows and calls back here for taps and for the
 * next page. Failure events from the view model show a snackbar whose action sends Retry. A term
 * passed in the arguments fills the field and starts a search, but only when the fragment is first
 * created.
 */
package im.vector.app.features.home.room.detail.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import im.vector.app.R
import im.vector.app.core.di.Injector
import im.vector.app.core.platform.VectorBaseActivity
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The room's message search through [SearchViewModel]: the server's results, or the loaded
 * timeline's when the server finds none; a result opens the room at that message.
 */
class SearchFragment : Fragment(), MavericksView, SearchResultController.Listener {

    private val searchViewModel: SearchViewModel by fragmentViewModel()
    /**
     * Fetched lazily because requireContext only works once the fragment is attached; the
     * controller lives as long as the fragment, longer than its view.
     */
    private val controller by lazy { Injector.get(requireContext()).searchResultController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_room_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the adapter is attached, so taps and load-more requests from the first bound
        // rows reach this fragment.
        controller.listener = this
        view.findViewById<RecyclerView>(R.id.roomSearchResults).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
        }
        val field = view.findViewById<EditText>(R.id.roomSearchField)
        // The term is trimmed first, so "  cat " is searched as "cat".
        view.findViewById<View>(R.id.roomSearchButton).setOnClickListener { searchViewModel.handle(SearchAction.SearchWith(field.text.toString().trim())) }
        // Collected in the view's lifecycle scope, so collection stops with the view and a
        // snackbar is never made on a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.viewEvents.collect { event ->
                if (event is SearchViewEvents.Failure) {
                    Snackbar.make(view, R.string.search_failed, Snackbar.LENGTH_LONG)
                            .setAction(R.string.search_retry) { searchViewModel.handle(SearchAction.Retry) }
                            .show()
                }
            }
        }
        // A null savedInstanceState means a first creation; after a rotation the view model still
        // holds the results, so searching again is skipped. Blank terms are ignored.
        arguments?.getString(ARG_SEARCH_TERM)?.takeIf { savedInstanceState == null && it.isNotBlank() }?.let { term ->
            field.setText(term)
            searchViewModel.handle(SearchAction.SearchWith(term))
        }
    }

    override fun onDestroyView() {
        // The controller outlives the view, so its callback to this fragment and the
        // RecyclerView's hold on its adapter are both dropped here.
        controller.listener = null
        view?.findViewById<RecyclerView>(R.id.roomSearchResults)?.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(searchViewModel) {
        // The whole state goes to the controller, which rebuilds every result row from it.
        controller.setData(it)
        // A finished search that found nothing says so.
        view?.findViewById<View>(R.id.roomSearchNoResults)?.isVisible = it.searchResponse is Success && it.searchResults.isNullOrEmpty()
    }

    override fun onItemClicked(event: Event) {
        // A result without its own room id falls back to the room being searched.
        val roomId = event.roomId ?: withState(searchViewModel) { it.roomId }
        (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireContext(), roomId, event.eventId)
    }

    /**
     * Called by the controller when the last row binds while more pages exist.
     */
    override fun loadMore() = searchViewModel.handle(SearchAction.LoadMore)

    companion object {
        const val ARG_SEARCH_TERM = "ARG_SEARCH_TERM"
    }
}
