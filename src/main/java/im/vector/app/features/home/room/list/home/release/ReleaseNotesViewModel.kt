/*
 * A Mavericks view model with no state of its own: it holds VectorDummyViewState and adds no
 * behaviour. Factory is the assisted-inject entry point that creates it from an initial state.
 */
package im.vector.app.features.home.room.list.home.release

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorDummyViewState

/**
 * The release notes carousel's view model; only its factories build it.
 */
class ReleaseNotesViewModel @AssistedInject constructor(
        @Assisted initialState: VectorDummyViewState,
) : MavericksViewModel<VectorDummyViewState>(initialState) {

    /**
     * Dagger supplies the implementation, and the caller passes only the initial state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ReleaseNotesViewModel, VectorDummyViewState> {
        override fun create(initialState: VectorDummyViewState): ReleaseNotesViewModel
    }
}
