package im.vector.app.features.settings.devices.v2.verification

import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

/**
 * The shield of another session of the user: it can be told only from a trusted session; then
 * a verified session is trusted and any other a warning.
 */
class GetEncryptionTrustLevelForOtherDeviceUseCase @Inject constructor() {

    fun execute(trustMSK: Boolean, deviceTrustLevel: DeviceTrustLevel?): RoomEncryptionTrustLevel = when {
        !trustMSK -> RoomEncryptionTrustLevel.Default
        deviceTrustLevel?.crossSigningVerified == true -> RoomEncryptionTrustLevel.Trusted
        else -> RoomEncryptionTrustLevel.Warning
    }
}
