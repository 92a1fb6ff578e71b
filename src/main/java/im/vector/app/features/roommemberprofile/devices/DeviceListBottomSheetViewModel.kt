package im.vector.app.features.roommemberprofile.devices

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of the bottom sheet of a user's devices, created through its [Factory]; no screen uses it yet.
 */
class DeviceListBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: DeviceListViewState,
) : MavericksViewModel<DeviceListViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DeviceListBottomSheetViewModel, DeviceListViewState> {
        override fun create(initialState: DeviceListViewState): DeviceListBottomSheetViewModel
    }
}
