/*
 * A Mavericks view model holding JitsiCallViewState with no actions of its own; instances come
 * only from its assisted factory.
 */
package im.vector.app.features.call.conference

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of this screen, built through its assisted [Factory].
 */
class JitsiCallViewModel @AssistedInject constructor(
        @Assisted initialState: JitsiCallViewState,
) : MavericksViewModel<JitsiCallViewState>(initialState) {

    /**
     * Dagger implements this interface; create gets the initial state from its caller rather than
     * from the graph.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<JitsiCallViewModel, JitsiCallViewState> {
        override fun create(initialState: JitsiCallViewState): JitsiCallViewModel
    }
}
