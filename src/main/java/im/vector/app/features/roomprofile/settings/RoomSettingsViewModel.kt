package im.vector.app.features.roomprofile.settings

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of a room's settings screen, created through its [Factory]; no screen uses it yet.
 */
class RoomSettingsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomSettingsViewState,
) : MavericksViewModel<RoomSettingsViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomSettingsViewModel, RoomSettingsViewState> {
        override fun create(initialState: RoomSettingsViewState): RoomSettingsViewModel
    }
}
