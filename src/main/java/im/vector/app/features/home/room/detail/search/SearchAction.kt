package im.vector.app.features.home.room.detail.search

import im.vector.app.core.platform.VectorViewModelAction

/**
 * What the search screen asks [SearchViewModel] to do.
 */
sealed class SearchAction : VectorViewModelAction {
    /** Starts a new search for [searchTerm]; an empty term clears the results. */
    data class SearchWith(val searchTerm: String) : SearchAction()

    /** Loads the next page of the current search. */
    object LoadMore : SearchAction()

    /** Runs the current search again from its first page. */
    object Retry : SearchAction()
}
