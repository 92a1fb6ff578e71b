/*
 * A Mavericks view model that holds its state and adds no behaviour. The assisted Factory takes
 * the initial state from the caller.
 */
package im.vector.app.features.widgets

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of this screen, built through its assisted [Factory].
 */
class WidgetViewModel @AssistedInject constructor(
        @Assisted initialState: WidgetViewState,
) : MavericksViewModel<WidgetViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<WidgetViewModel, WidgetViewState> {
        override fun create(initialState: WidgetViewState): WidgetViewModel
    }
}
