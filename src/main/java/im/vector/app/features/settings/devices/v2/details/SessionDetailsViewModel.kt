/*
 * Loads the session once at creation, then serves copy requests. init looks the device up by the
 * state's deviceId and stores Success or Fail in deviceInfo, and handle copies the given text and
 * posts an event for the screen. Hilt builds it through the assisted Factory, which Mavericks
 * reaches through the companion.
 */
package im.vector.app.features.settings.devices.v2.details

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.utils.CopyToClipboardUseCase
import im.vector.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase

/**
 * The session details screen's view model: the session shown and copying its values.
 */
class SessionDetailsViewModel @AssistedInject constructor(
        @Assisted private val initialState: SessionDetailsViewState,
        private val getDeviceFullInfoUseCase: GetDeviceFullInfoUseCase,
        private val copyToClipboardUseCase: CopyToClipboardUseCase,
) : VectorViewModel<SessionDetailsViewState, SessionDetailsAction, SessionDetailsViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SessionDetailsViewModel, SessionDetailsViewState> {
        override fun create(initialState: SessionDetailsViewState): SessionDetailsViewModel
    }

    companion object : MavericksViewModelFactory<SessionDetailsViewModel, SessionDetailsViewState> by HiltMavericksViewModelFactory(SessionDetailsViewModel::class.java)

    init {
        /**
         * Read only here, so the state doesn't follow later changes to the session.
         */
        val deviceInfo = getDeviceFullInfoUseCase.execute(initialState.deviceId)?.deviceInfo
        setState {
            // A null result becomes a Fail naming the id, so the state leaves Uninitialized either
            // way.
            copy(deviceInfo = deviceInfo?.let { Success(it) } ?: Fail(IllegalArgumentException("No session ${initialState.deviceId}")))
        }
    }

    override fun handle(action: SessionDetailsAction) {
        when (action) {
            is SessionDetailsAction.CopyToClipboard -> {
                copyToClipboardUseCase.execute(action.content)
                // Posted after the copy call returns, so the screen can confirm the copy.
                _viewEvents.post(SessionDetailsViewEvent.ContentCopiedToClipboard)
            }
        }
    }
}
