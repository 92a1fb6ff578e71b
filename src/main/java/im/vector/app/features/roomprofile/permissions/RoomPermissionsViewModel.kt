package im.vector.app.features.roomprofile.permissions

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of a room's permissions screen, created through its [Factory]; no screen uses it yet.
 */
class RoomPermissionsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomPermissionsViewState,
) : MavericksViewModel<RoomPermissionsViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomPermissionsViewModel, RoomPermissionsViewState> {
        override fun create(initialState: RoomPermissionsViewState): RoomPermissionsViewModel
    }
}
