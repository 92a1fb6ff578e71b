/*
 * Holds the state of the old devices page. On creation it records this session's device id and
 * fetches the user's sessions from the server. The list puts the current session first, then the
 * rest by last activity, newest first. The fragment sends actions through handle: Refresh repeats
 * the fetch, and ToggleDevice opens or closes one session's details.
 */
package im.vector.app.features.settings.devices

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.auth.PendingAuthHandler
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider
import im.vector.app.features.login.ReAuthHelper
import im.vector.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import im.vector.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase
import kotlinx.coroutines.Dispatchers
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

/**
 * The view model of the devices page (when the new session manager is off): the user's sessions,
 * this one first, as the server lists them.
 */
class DevicesViewModel @AssistedInject constructor(
        @Assisted initialState: DevicesViewState,
        private val session: Session,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider,
        private val pendingAuthHandler: PendingAuthHandler,
        private val checkIfSessionIsInactiveUseCase: CheckIfSessionIsInactiveUseCase,
        private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
        private val getEncryptionTrustLevelForDeviceUseCase: GetEncryptionTrustLevelForDeviceUseCase,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
) : VectorViewModel<DevicesViewState, DevicesAction, DevicesViewEvents>(initialState) {

    /**
     * Lets assisted injection build the view model from the initial state Mavericks supplies,
     * while the graph provides the other constructor arguments.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DevicesViewModel, DevicesViewState> {
        override fun create(initialState: DevicesViewState): DevicesViewModel
    }

    /**
     * Mavericks creates the view model through this companion, which delegates to
     * HiltMavericksViewModelFactory for this class. DevicesViewModelModule binds Factory under the
     * same class key.
     */
    companion object : MavericksViewModelFactory<DevicesViewModel, DevicesViewState> by HiltMavericksViewModelFactory(DevicesViewModel::class.java)

    init {
        /**
         * The state keeps the id for the page, but the sort in refresh reads the id from the
         * session params directly.
         */
        setState { copy(myDeviceId = session.sessionParams.deviceId) }
        refresh()
    }

    override fun handle(action: DevicesAction) {
        when (action) {
            DevicesAction.Refresh -> refresh()
            is DevicesAction.ToggleDevice -> setState {
                // Tapping the open session again clears the selection, and any other id replaces
                // it. For example, with "A" selected, tapping "A" gives null and tapping "B" gives
                // "B".
                copy(selectedDeviceId = action.deviceId.takeIf { it != selectedDeviceId })
            }
        }
    }

    /**
     * The fetch runs on the IO dispatcher. While it loads or after it fails, retainValue keeps the
     * previous list inside the Async, so the page does not go blank.
     */
    private fun refresh() {
        suspend {
            // Sorting descending on a boolean puts true first, so the current session leads. Ties
            // then go by last-seen time, newest first, and a missing time counts as 0. For
            // example, the current session seen at 100 and others seen at 300 and null give:
            // current, 300, null.
            session.cryptoService().fetchDevicesList()
                    .sortedWith(compareByDescending<DeviceInfo> { it.deviceId == session.sessionParams.deviceId }
                            .thenByDescending { it.lastSeenTs ?: 0 })
        }.execute(Dispatchers.IO, retainValue = DevicesViewState::devices) { copy(devices = it) }
    }
}
