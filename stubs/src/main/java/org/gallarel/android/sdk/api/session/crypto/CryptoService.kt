// Stands in for the SDK's crypto service: here the user's device list that the settings show, and
// another user's devices and their cross-signing info.
package org.gallarel.android.sdk.api.session.crypto

import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

interface CryptoService {
    /** The user's devices as last fetched (fetched once if never). */
    fun getMyDevicesInfo(): List<DeviceInfo>

    /** Asks the server for the user's devices and keeps them as [getMyDevicesInfo]. */
    suspend fun fetchDevicesList(): List<DeviceInfo>

    /** Renames one of the user's devices on the server. */
    suspend fun setDeviceName(deviceId: String, deviceName: String)

    /** Signs the given devices of the user out. */
    suspend fun deleteDevices(deviceIds: List<String>)

    /** The devices of [userId] with the trust this session has in each. */
    fun getUserDevices(userId: String): List<CryptoDeviceInfo>

    fun crossSigningService(): CrossSigningService
}
