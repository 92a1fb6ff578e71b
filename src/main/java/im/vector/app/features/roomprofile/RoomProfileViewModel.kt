package im.vector.app.features.roomprofile

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of the room profile screen, created through its [Factory]; no screen uses it yet.
 */
class RoomProfileViewModel @AssistedInject constructor(
        @Assisted initialState: RoomProfileViewState,
) : MavericksViewModel<RoomProfileViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomProfileViewModel, RoomProfileViewState> {
        override fun create(initialState: RoomProfileViewState): RoomProfileViewModel
    }
}
