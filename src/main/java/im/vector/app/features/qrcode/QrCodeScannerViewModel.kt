/*
 * A Mavericks view model over VectorDummyViewState with no actions of its own, built by Dagger's
 * assisted injection.
 */
package im.vector.app.features.qrcode

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorDummyViewState

/**
 * The view model of the QR code scanner screen.
 */
class QrCodeScannerViewModel @AssistedInject constructor(
        @Assisted initialState: VectorDummyViewState,
) : MavericksViewModel<VectorDummyViewState>(initialState) {

    /**
     * Dagger implements this factory, passing the state the caller supplies at runtime into the
     * constructor.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<QrCodeScannerViewModel, VectorDummyViewState> {
        override fun create(initialState: VectorDummyViewState): QrCodeScannerViewModel
    }
}
