/*
 * Holds the device list for the sheet. The companion builds the first state from the Mavericks
 * arguments and the session, and nothing here changes it afterwards, so the list is a snapshot
 * taken when the view model is created.
 */
package im.vector.app.features.roommemberprofile.devices

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.Injector
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.roommemberprofile.RoomMemberProfileArgs

/**
 * The view model of the bottom sheet of a user's devices, created through its [Factory]; its
 * initial state holds the user's devices as the session's crypto service lists them.
 */
class DeviceListBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: DeviceListViewState,
) : MavericksViewModel<DeviceListViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DeviceListBottomSheetViewModel, DeviceListViewState> {
        override fun create(initialState: DeviceListViewState): DeviceListBottomSheetViewModel
    }

    /**
     * Mavericks uses the companion as the factory; creation goes to the Hilt factory, and only
     * initialState is overridden here.
     */
    companion object : MavericksViewModelFactory<DeviceListBottomSheetViewModel, DeviceListViewState> by
            HiltMavericksViewModelFactory(DeviceListBottomSheetViewModel::class.java) {

        /**
         * Reads the user id from the RoomMemberProfileArgs the sheet was given and the session
         * from the activity's injector, then asks the crypto service for that user's devices.
         */
        override fun initialState(viewModelContext: ViewModelContext): DeviceListViewState {
            val userId = viewModelContext.args<RoomMemberProfileArgs>().userId
            val session = Injector.get(viewModelContext.activity).session()
            return DeviceListViewState(userId, session.cryptoService().getUserDevices(userId))
        }
    }
}
