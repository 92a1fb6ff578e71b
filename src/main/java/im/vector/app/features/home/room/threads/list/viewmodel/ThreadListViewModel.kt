/*
 * Loads a room's thread roots once, at creation. It asks the room's local thread service for a
 * snapshot and stores it as Success, so the state never passes through loading or failure. Later
 * thread changes don't reach the state.
 */
package im.vector.app.features.home.room.threads.list.viewmodel

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom

/**
 * Reads the thread roots of a room.
 */
class ThreadListViewModel @AssistedInject constructor(
        @Assisted initialState: ThreadListViewState,
        private val session: Session,
) : MavericksViewModel<ThreadListViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ThreadListViewModel, ThreadListViewState> {
        override fun create(initialState: ThreadListViewState): ThreadListViewModel
    }

    /**
     * Lets Mavericks build this view model through Hilt when a fragment asks for it.
     */
    companion object : MavericksViewModelFactory<ThreadListViewModel, ThreadListViewState> by HiltMavericksViewModelFactory(
            ThreadListViewModel::class.java
    )

    init {
        /**
         * orEmpty turns a null anywhere along the chain into an empty list; for example, an
         * unknown roomId gives Success with no roots.
         */
        val roots = session.getRoom(initialState.roomId)?.threadsLocalService()?.getAllThreadsSnapshot().orEmpty()
        setState { copy(rootThreadEventList = Success(roots)) }
    }
}
