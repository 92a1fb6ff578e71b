/*
 * Mavericks view model for the learn-more sheet that keeps its initial state and handles nothing.
 * Hilt creates it through the assisted Factory, which Mavericks reaches through the companion's
 * delegate.
 */
package im.vector.app.features.settings.devices.v2.more

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel

/**
 * The view model of the sheet that explains sessions; only its factory builds it so far.
 */
class SessionLearnMoreViewModel @AssistedInject constructor(
        @Assisted initialState: SessionLearnMoreViewState,
) : VectorViewModel<SessionLearnMoreViewState, SessionLearnMoreAction, SessionLearnMoreViewEvent>(initialState) {

    /**
     * Lets Hilt build the view model with the state Mavericks supplies.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SessionLearnMoreViewModel, SessionLearnMoreViewState> {
        override fun create(initialState: SessionLearnMoreViewState): SessionLearnMoreViewModel
    }

    companion object : MavericksViewModelFactory<SessionLearnMoreViewModel, SessionLearnMoreViewState> by HiltMavericksViewModelFactory(SessionLearnMoreViewModel::class.java)

    /**
     * Ignores every action; the action type has no subclasses to send.
     */
    override fun handle(action: SessionLearnMoreAction) = Unit
}
