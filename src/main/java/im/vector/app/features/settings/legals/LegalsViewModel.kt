/*
 * Mavericks builds the view model through the companion, and Dagger's assisted Factory supplies
 * the initial state. handle ignores every action, so the state stays as it was created.
 */
package im.vector.app.features.settings.legals

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel

/**
 * The legal notices screen's view model; only its factory builds it so far.
 */
class LegalsViewModel @AssistedInject constructor(
        @Assisted initialState: LegalsState,
) : VectorViewModel<LegalsState, LegalsAction, LegalsViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LegalsViewModel, LegalsState> {
        override fun create(initialState: LegalsState): LegalsViewModel
    }

    companion object : MavericksViewModelFactory<LegalsViewModel, LegalsState> by HiltMavericksViewModelFactory(LegalsViewModel::class.java)

    /**
     * Every action is dropped without a state change or an event.
     */
    override fun handle(action: LegalsAction) = Unit
}
