/*
 * A Mavericks view model for a room's poll history. Dagger builds it from the caller's initial
 * state, four poll use cases (get, load more, sync and dispose) and the mapper to poll summaries.
 * Creation goes through `Factory`, because the initial state is only known at runtime and cannot
 * come from the graph.
 */
package im.vector.app.features.roomprofile.polls

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.roomprofile.polls.list.domain.DisposePollHistoryUseCase
import im.vector.app.features.roomprofile.polls.list.domain.GetPollsUseCase
import im.vector.app.features.roomprofile.polls.list.domain.LoadMorePollsUseCase
import im.vector.app.features.roomprofile.polls.list.domain.SyncPollsUseCase
import im.vector.app.features.roomprofile.polls.list.ui.PollSummaryMapper

/**
 * The view model of a room's poll history, created through its [Factory]; no screen uses it yet.
 */
class RoomPollsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomPollsViewState,
        private val getPollsUseCase: GetPollsUseCase,
        private val loadMorePollsUseCase: LoadMorePollsUseCase,
        private val syncPollsUseCase: SyncPollsUseCase,
        private val disposePollHistoryUseCase: DisposePollHistoryUseCase,
        private val pollSummaryMapper: PollSummaryMapper,
) : MavericksViewModel<RoomPollsViewState>(initialState) {

    /**
     * Dagger generates the implementation. `create` passes `initialState` to the assisted
     * parameter and injects the four use cases and `pollSummaryMapper` itself.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomPollsViewModel, RoomPollsViewState> {
        override fun create(initialState: RoomPollsViewState): RoomPollsViewModel
    }
}
