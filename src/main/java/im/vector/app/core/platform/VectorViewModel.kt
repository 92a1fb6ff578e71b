package im.vector.app.core.platform

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Base of the screens' view models: a Mavericks state holder that takes actions from its screen
 * through [handle] and sends it one-time [VectorViewEvents].
 */
abstract class VectorViewModel<S : MavericksState, VA : VectorViewModelAction, VE : VectorViewEvents>(initialState: S) :
        MavericksViewModel<S>(initialState) {

    /**
     * Events for the screen; view models post to it, screens collect [viewEvents].
     */
    val _viewEvents = PublishDataSource<VE>()

    val viewEvents: Flow<VE> get() = _viewEvents.stream()

    abstract fun handle(action: VA)
}
