package im.vector.app.features.settings.devices.v2.verification

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

/**
 * The shield of the session the app runs on: trusted once the user's cross-signing key is
 * trusted, a warning otherwise.
 */
class GetEncryptionTrustLevelForCurrentDeviceUseCase @Inject constructor() {

    fun execute(trustMSK: Boolean, legacyMode: Boolean): RoomEncryptionTrustLevel =
            if (trustMSK && !legacyMode) RoomEncryptionTrustLevel.Trusted else RoomEncryptionTrustLevel.Warning
}
