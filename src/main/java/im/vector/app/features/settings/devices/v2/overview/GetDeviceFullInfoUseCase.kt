/*
 * Builds the session manager's full view of one of the user's sessions by joining three sources:
 * the entry in getMyDevicesInfo, the crypto device entry that getUserDevices gives for the user's
 * own id, and the current session's cross-signing state. The trust level comes from
 * GetEncryptionTrustLevelForDeviceUseCase, inactivity from the entry's last-seen timestamp, and
 * the device type from its display name.
 */
package im.vector.app.features.settings.devices.v2.overview

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.settings.devices.v2.DeviceFullInfo
import im.vector.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import im.vector.app.features.settings.devices.v2.list.DeviceType
import im.vector.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase
import im.vector.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase
import javax.inject.Inject

/**
 * Gives what the session manager shows about one session of the user, from the session list the
 * app last fetched; null when the user has no such session.
 */
class GetDeviceFullInfoUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
        private val getEncryptionTrustLevelForDeviceUseCase: GetEncryptionTrustLevelForDeviceUseCase,
        private val checkIfSessionIsInactiveUseCase: CheckIfSessionIsInactiveUseCase,
) {

    fun execute(deviceId: String): DeviceFullInfo? {
        // Without an active session there is nothing to read, so the result is null rather than an
        // exception.
        val session = activeSessionHolder.getSafeActiveSession() ?: return null
        val deviceInfo = session.cryptoService().getMyDevicesInfo().firstOrNull { it.deviceId == deviceId } ?: return null
        // This entry may be absent; its trust level then goes on as null, which the other-device
        // rule counts as not verified.
        val cryptoDeviceInfo = session.cryptoService().getUserDevices(session.myUserId).firstOrNull { it.deviceId == deviceId }
        val crossSigningInfo = getCurrentSessionCrossSigningInfoUseCase.execute()
        // A match against the current session's own device id marks this session as the one the
        // app runs on.
        val isCurrentDevice = deviceId == crossSigningInfo.deviceId
        return DeviceFullInfo(
                deviceInfo = deviceInfo,
                roomEncryptionTrustLevel = getEncryptionTrustLevelForDeviceUseCase.execute(crossSigningInfo, cryptoDeviceInfo?.trustLevel, isCurrentDevice),
                isInactive = checkIfSessionIsInactiveUseCase.execute(deviceInfo.lastSeenTs),
                isCurrentDevice = isCurrentDevice,
                deviceType = DeviceType.fromDisplayName(deviceInfo.displayName),
        )
    }
}
