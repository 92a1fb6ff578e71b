/*
 * Holds the create-room screen's CreateRoomViewState. The only way to build it is the assisted
 * Factory, which Hilt implements and which receives the initial state. The model adds nothing
 * beyond keeping that state.
 */
package im.vector.app.features.roomdirectory.createroom

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of this screen, built through its assisted [Factory].
 */
class CreateRoomViewModel @AssistedInject constructor(
        @Assisted initialState: CreateRoomViewState,
) : MavericksViewModel<CreateRoomViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CreateRoomViewModel, CreateRoomViewState> {
        override fun create(initialState: CreateRoomViewState): CreateRoomViewModel
    }
}
