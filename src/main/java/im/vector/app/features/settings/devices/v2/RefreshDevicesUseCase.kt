package im.vector.app.features.settings.devices.v2

import im.vector.app.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import javax.inject.Inject

/**
 * Asks the server for the user's sessions again, so names and activity shown are current.
 */
class RefreshDevicesUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    suspend fun execute(): List<DeviceInfo> =
            activeSessionHolder.getSafeActiveSession()?.cryptoService()?.fetchDevicesList().orEmpty()
}
