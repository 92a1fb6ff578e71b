/*
 * A Mavericks view model for a room's member list. Dagger builds it from the caller's initial
 * state plus an injected `RoomMemberListComparator` and `Session`.
 */
package im.vector.app.features.roomprofile.members

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.session.Session

/**
 * The view model of a room's member list, created through its [Factory]; no screen uses it yet.
 */
class RoomMemberListViewModel @AssistedInject constructor(
        @Assisted initialState: RoomMemberListViewState,
        private val roomMemberListComparator: RoomMemberListComparator,
        private val session: Session,
) : MavericksViewModel<RoomMemberListViewState>(initialState) {

    /**
     * Dagger implements this interface. The caller supplies the initial state at runtime, and
     * Dagger fills the other constructor parameters.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomMemberListViewModel, RoomMemberListViewState> {
        override fun create(initialState: RoomMemberListViewState): RoomMemberListViewModel
    }
}
