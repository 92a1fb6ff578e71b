package im.vector.app.features.settings.devices.v2.details

import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import javax.inject.Inject

/**
 * The "Session" section shows when the session has a name, an id or a last activity.
 */
class CheckIfSectionSessionIsVisibleUseCase @Inject constructor() {

    fun execute(deviceInfo: DeviceInfo): Boolean =
            !deviceInfo.displayName.isNullOrEmpty() || !deviceInfo.deviceId.isNullOrEmpty() || (deviceInfo.lastSeenTs ?: 0) > 0
}
