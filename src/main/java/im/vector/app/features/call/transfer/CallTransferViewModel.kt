package im.vector.app.features.call.transfer

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of this screen, built through its assisted [Factory].
 */
class CallTransferViewModel @AssistedInject constructor(
        @Assisted initialState: CallTransferViewState,
) : MavericksViewModel<CallTransferViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CallTransferViewModel, CallTransferViewState> {
        override fun create(initialState: CallTransferViewState): CallTransferViewModel
    }
}
