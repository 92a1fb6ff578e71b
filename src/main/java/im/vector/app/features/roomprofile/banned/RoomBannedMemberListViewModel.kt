package im.vector.app.features.roomprofile.banned

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of the list of a room's banned members, created through its [Factory]; no screen uses it yet.
 */
class RoomBannedMemberListViewModel @AssistedInject constructor(
        @Assisted initialState: RoomBannedMemberListViewState,
) : MavericksViewModel<RoomBannedMemberListViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomBannedMemberListViewModel, RoomBannedMemberListViewState> {
        override fun create(initialState: RoomBannedMemberListViewState): RoomBannedMemberListViewModel
    }
}
