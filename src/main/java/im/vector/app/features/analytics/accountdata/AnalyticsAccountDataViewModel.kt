/*
 * A Mavericks view model over VectorDummyViewState. It starts from the state it is given and
 * declares no actions or state updates of its own.
 */
package im.vector.app.features.analytics.accountdata

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorDummyViewState

/**
 * The view model of this screen, built through its assisted [Factory].
 */
class AnalyticsAccountDataViewModel @AssistedInject constructor(
        @Assisted initialState: VectorDummyViewState,
) : MavericksViewModel<VectorDummyViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<AnalyticsAccountDataViewModel, VectorDummyViewState> {
        override fun create(initialState: VectorDummyViewState): AnalyticsAccountDataViewModel
    }
}
