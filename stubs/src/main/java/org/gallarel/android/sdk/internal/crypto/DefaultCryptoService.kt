// Stands in for the SDK's crypto service: the user's device list kept by the homeserver stand-in.
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.session.crypto.CryptoService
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

    private fun load(): List<DeviceInfo> = HomeServerStandIn.deviceRecords(userId)
            .map { DeviceInfo(userId, it.deviceId, it.displayName, it.lastSeenTs, it.lastSeenIp) }
            .also { cachedDevices = it }
}
