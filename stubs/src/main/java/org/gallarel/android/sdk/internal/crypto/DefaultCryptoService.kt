// Stands in for the SDK's crypto service: the users' device lists kept by the homeserver stand-in, and a
// user's cross-signing info from them. The stand-in has no verification, so no device is trusted.
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.standin.HomeServerStandIn

class DefaultCryptoService(private val userId: String) : CryptoService {

    @Volatile
    private var cachedDevices: List<DeviceInfo>? = null

    override fun getMyDevicesInfo(): List<DeviceInfo> = cachedDevices ?: load()

    override suspend fun fetchDevicesList(): List<DeviceInfo> = load()

    override suspend fun setDeviceName(deviceId: String, deviceName: String) {
        HomeServerStandIn.renameDevice(userId, deviceId, deviceName)
        load()
    }

    override suspend fun deleteDevices(deviceIds: List<String>) {
        HomeServerStandIn.deleteDevices(userId, deviceIds)
        load()
    }

    override fun getUserDevices(userId: String): List<CryptoDeviceInfo> = HomeServerStandIn.deviceRecords(userId)
            .map { CryptoDeviceInfo(it.deviceId, userId, it.displayName, DeviceTrustLevel(crossSigningVerified = false, locallyVerified = false)) }

    /** A user is trusted once one of their devices is verified. */
    override fun crossSigningService(): CrossSigningService = object : CrossSigningService {
        override fun getUserCrossSigningKeys(otherUserId: String): MXCrossSigningInfo? = getUserDevices(otherUserId)
                .takeIf { it.isNotEmpty() }
                ?.let { devices -> MXCrossSigningInfo(otherUserId, isTrusted = devices.any { it.trustLevel?.isVerified() == true }) }
    }

    private fun load(): List<DeviceInfo> = HomeServerStandIn.deviceRecords(userId)
            .map { DeviceInfo(userId, it.deviceId, it.displayName, it.lastSeenTs, it.lastSeenIp) }
            .also { cachedDevices = it }
}
