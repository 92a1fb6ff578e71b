package im.vector.app.features.settings.devices.v2

import im.vector.app.features.settings.devices.v2.list.DeviceType
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel

/**
 * A session of the user with what the session manager shows about it.
 */
data class DeviceFullInfo(
        val deviceInfo: DeviceInfo,
        /** Null when the session's trust can't be told. */
        val roomEncryptionTrustLevel: RoomEncryptionTrustLevel?,
        val isInactive: Boolean,
        val isCurrentDevice: Boolean,
        val deviceType: DeviceType,
)
