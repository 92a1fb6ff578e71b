/*
 * Keeps the reaction picker's search state. Each query is run against EmojiDataSource, and the
 * state is replaced with the query and its matches in one step. The init block runs the initial
 * query, so results exist before any update. Hilt builds the model through the assisted Factory,
 * which is given the initial state.
 */
package im.vector.app.features.reactions

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.reactions.data.EmojiDataSource

/**
 * Finds the emoji matching the reaction picker's search, from [EmojiDataSource].
 */
class EmojiSearchResultViewModel @AssistedInject constructor(
        @Assisted initialState: EmojiSearchResultViewState,
        private val dataSource: EmojiDataSource,
) : MavericksViewModel<EmojiSearchResultViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<EmojiSearchResultViewModel, EmojiSearchResultViewState> {
        override fun create(initialState: EmojiSearchResultViewState): EmojiSearchResultViewModel
    }

    companion object : MavericksViewModelFactory<EmojiSearchResultViewModel, EmojiSearchResultViewState> by HiltMavericksViewModelFactory(
            EmojiSearchResultViewModel::class.java
    )

    init {
        /**
         * With the default empty query, the data source returns every emoji, because a blank
         * search matches all of them.
         */
        updateQuery(initialState.query)
    }

    fun updateQuery(query: String) {
        val results = dataSource.filterWith(query)
        // Query and results change in one copy, so the state never pairs a query with the results
        // of a different one.
        setState { copy(query = query, results = results) }
    }
}
