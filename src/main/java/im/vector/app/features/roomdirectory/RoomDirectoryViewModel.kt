/*
 * Holds the directory screen's PublicRoomsViewState. The only way to build it is the assisted
 * Factory, which Hilt implements and which receives the initial state. The model adds nothing
 * beyond keeping that state.
 */
package im.vector.app.features.roomdirectory

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of this screen, built through its assisted [Factory].
 */
class RoomDirectoryViewModel @AssistedInject constructor(
        @Assisted initialState: PublicRoomsViewState,
) : MavericksViewModel<PublicRoomsViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomDirectoryViewModel, PublicRoomsViewState> {
        override fun create(initialState: PublicRoomsViewState): RoomDirectoryViewModel
    }
}
