/*
 * Fetches a message's edit history once, when the view model is created, and publishes it in
 * editList: Loading first, then Success with the fetched list or Fail with whatever was thrown.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom

/**
 * Loads the versions of a message from its room's `m.replace` relations.
 */
class ViewEditHistoryViewModel @AssistedInject constructor(
        @Assisted initialState: ViewEditHistoryViewState,
        private val session: Session,
) : MavericksViewModel<ViewEditHistoryViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ViewEditHistoryViewModel, ViewEditHistoryViewState> {
        override fun create(initialState: ViewEditHistoryViewState): ViewEditHistoryViewModel
    }

    companion object : MavericksViewModelFactory<ViewEditHistoryViewModel, ViewEditHistoryViewState> by HiltMavericksViewModelFactory(
            ViewEditHistoryViewModel::class.java
    )

    init {
        setState { copy(editList = Loading()) }
        /**
         * Runs in the view model's scope, so the fetch is cancelled when the view model is
         * cleared.
         */
        viewModelScope.launch {
            val result = runCatching {
                // The !! turns a room that can't be found into a NullPointerException; runCatching
                // captures it, so it ends as Fail like a failed fetch.
                session.getRoom(initialState.roomId)!!.relationService().fetchEditHistory(initialState.eventId)
            }
            // fold maps the two outcomes of runCatching onto the two terminal Async states.
            setState { copy(editList = result.fold({ Success(it) }, { Fail(it) })) }
        }
    }
}
