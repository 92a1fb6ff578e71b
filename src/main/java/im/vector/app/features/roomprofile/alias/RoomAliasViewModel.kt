package im.vector.app.features.roomprofile.alias

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of the room address settings screen, created through its [Factory]; no screen uses it yet.
 */
class RoomAliasViewModel @AssistedInject constructor(
        @Assisted initialState: RoomAliasViewState,
) : MavericksViewModel<RoomAliasViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomAliasViewModel, RoomAliasViewState> {
        override fun create(initialState: RoomAliasViewState): RoomAliasViewModel
    }
}
