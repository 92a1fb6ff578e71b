package im.vector.app.features.settings.devices.v2.details

import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import javax.inject.Inject

/**
 * The "Device" section shows when the server knows where the session was last seen from.
 */
class CheckIfSectionDeviceIsVisibleUseCase @Inject constructor() {

    fun execute(deviceInfo: DeviceInfo): Boolean = !deviceInfo.lastSeenIp.isNullOrEmpty()
}
