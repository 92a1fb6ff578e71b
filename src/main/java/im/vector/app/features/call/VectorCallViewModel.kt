package im.vector.app.features.call

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of this screen, built through its assisted [Factory].
 */
class VectorCallViewModel @AssistedInject constructor(
        @Assisted initialState: VectorCallViewState,
) : MavericksViewModel<VectorCallViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VectorCallViewModel, VectorCallViewState> {
        override fun create(initialState: VectorCallViewState): VectorCallViewModel
    }
}
