/*
 * Mavericks builds this view model through the companion, which hands the job to
 * HiltMavericksViewModelFactory with this class. The assisted Factory then takes the initial state
 * as its argument, while Dagger injects the session holder and the client-info use cases. handle
 * ignores every action, so the view model changes no state and posts no events.
 */
package im.vector.app.features.settings.labs

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.session.clientinfo.DeleteMatrixClientInfoUseCase
import im.vector.app.core.session.clientinfo.UpdateMatrixClientInfoUseCase

/**
 * The labs page's view model; the page's switches need none of its work yet, so only its factory
 * builds it so far.
 */
class VectorSettingsLabsViewModel @AssistedInject constructor(
        @Assisted initialState: VectorSettingsLabsViewState,
        private val activeSessionHolder: ActiveSessionHolder,
        private val updateMatrixClientInfoUseCase: UpdateMatrixClientInfoUseCase,
        private val deleteMatrixClientInfoUseCase: DeleteMatrixClientInfoUseCase,
) : VectorViewModel<VectorSettingsLabsViewState, VectorSettingsLabsAction, VectorSettingsLabsViewEvent>(initialState) {

    /**
     * Dagger implements this: the initial state is passed in per call, and the other constructor
     * arguments come from injection.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VectorSettingsLabsViewModel, VectorSettingsLabsViewState> {
        override fun create(initialState: VectorSettingsLabsViewState): VectorSettingsLabsViewModel
    }

    companion object : MavericksViewModelFactory<VectorSettingsLabsViewModel, VectorSettingsLabsViewState> by HiltMavericksViewModelFactory(VectorSettingsLabsViewModel::class.java)

    /**
     * Every action is dropped: no state change and no event.
     */
    override fun handle(action: VectorSettingsLabsAction) = Unit
}
