/*
 * Holds the device id and the name being edited, which starts as the session's current display
 * name. EditLocally replaces the edited name on each keystroke. SaveModifications, unless the name
 * is blank, runs RenameSessionUseCase in viewModelScope and turns its Result into a SessionRenamed
 * or Failure event. Mavericks builds it through the companion, and the assisted Factory takes the
 * initial state while Dagger injects the use cases.
 */
package im.vector.app.features.settings.devices.v2.rename

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase
import kotlinx.coroutines.launch

/**
 * The rename screen's view model: keeps the name being edited and saves it as the session's name.
 */
class RenameSessionViewModel @AssistedInject constructor(
        @Assisted private val initialState: RenameSessionViewState,
        private val getDeviceFullInfoUseCase: GetDeviceFullInfoUseCase,
        private val renameSessionUseCase: RenameSessionUseCase,
) : VectorViewModel<RenameSessionViewState, RenameSessionAction, RenameSessionViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RenameSessionViewModel, RenameSessionViewState> {
        override fun create(initialState: RenameSessionViewState): RenameSessionViewModel
    }

    companion object : MavericksViewModelFactory<RenameSessionViewModel, RenameSessionViewState> by HiltMavericksViewModelFactory(RenameSessionViewModel::class.java)

    init {
        /**
         * An unknown device id or a missing display name gives an empty string, not null. For
         * example, an unknown id leaves "" in the field and the save button stays disabled.
         */
        val name = getDeviceFullInfoUseCase.execute(initialState.deviceId)?.deviceInfo?.displayName.orEmpty()
        setState { copy(editedDeviceName = name) }
    }

    override fun handle(action: RenameSessionAction) {
        when (action) {
            is RenameSessionAction.EditLocally -> setState { copy(editedDeviceName = action.editedName) }
            RenameSessionAction.SaveModifications -> withState { state ->
                // A session keeps its name when the new one is blank.
                if (state.editedDeviceName.isNullOrBlank()) return@withState
                viewModelScope.launch {
                    // The check above has already ruled out null, so orEmpty only satisfies the
                    // type. RenameSessionUseCase trims the name, so "  Phone " is saved as
                    // "Phone".
                    renameSessionUseCase.execute(state.deviceId, state.editedDeviceName.orEmpty())
                            .onSuccess { _viewEvents.post(RenameSessionViewEvent.SessionRenamed) }
                            .onFailure { _viewEvents.post(RenameSessionViewEvent.Failure(it)) }
                }
            }
        }
    }
}
