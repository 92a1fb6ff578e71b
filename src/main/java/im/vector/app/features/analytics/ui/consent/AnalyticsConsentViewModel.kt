/*
 * A Mavericks view model over AnalyticsConsentViewState. It keeps the state it is given and
 * declares no state changes.
 */
package im.vector.app.features.analytics.ui.consent

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of this screen, built through its assisted [Factory].
 */
class AnalyticsConsentViewModel @AssistedInject constructor(
        @Assisted initialState: AnalyticsConsentViewState,
) : MavericksViewModel<AnalyticsConsentViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<AnalyticsConsentViewModel, AnalyticsConsentViewState> {
        override fun create(initialState: AnalyticsConsentViewState): AnalyticsConsentViewModel
    }
}
