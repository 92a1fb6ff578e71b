/*
 * Hooks the verification sheet's view model into Mavericks with Hilt. Its only constructor value
 * is the initial state, so the assisted Factory needs nothing injected. The companion object gives
 * Mavericks a factory through HiltMavericksViewModelFactory.
 */
package im.vector.app.features.settings.devices

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel

/**
 * The view model of the sheet that shows a session's verification; only its factory builds it so far.
 */
class DeviceVerificationInfoBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: DeviceVerificationInfoBottomSheetViewState,
) : VectorViewModel<DeviceVerificationInfoBottomSheetViewState, DeviceVerificationInfoBottomSheetAction, DeviceVerificationInfoBottomSheetViewEvent>(initialState) {

    /**
     * Dagger generates the implementation; create's argument becomes the view model's starting
     * state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DeviceVerificationInfoBottomSheetViewModel, DeviceVerificationInfoBottomSheetViewState> {
        override fun create(initialState: DeviceVerificationInfoBottomSheetViewState): DeviceVerificationInfoBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<DeviceVerificationInfoBottomSheetViewModel, DeviceVerificationInfoBottomSheetViewState> by HiltMavericksViewModelFactory(DeviceVerificationInfoBottomSheetViewModel::class.java)

    /**
     * Each action is accepted and ignored.
     */
    override fun handle(action: DeviceVerificationInfoBottomSheetAction) = Unit
}
