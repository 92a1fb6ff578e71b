/*
 * Picks the shield for one session by handing it to the current-device or the other-device rule,
 * both keyed on whether the current session's cross-signing is verified. Because
 * GetCurrentSessionCrossSigningInfoUseCase reports both flags false, trustMSK is false here: the
 * current device gets Warning and every other device gets Default.
 */
package im.vector.app.features.settings.devices.v2.verification

import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

/**
 * The shield of a session of the user, told from the current session's cross-signing state.
 */
class GetEncryptionTrustLevelForDeviceUseCase @Inject constructor(
        private val getEncryptionTrustLevelForCurrentDeviceUseCase: GetEncryptionTrustLevelForCurrentDeviceUseCase,
        private val getEncryptionTrustLevelForOtherDeviceUseCase: GetEncryptionTrustLevelForOtherDeviceUseCase,
) {

    fun execute(
            currentSessionCrossSigningInfo: CurrentSessionCrossSigningInfo,
            deviceTrustLevel: DeviceTrustLevel?,
            isCurrentDevice: Boolean = false,
    ): RoomEncryptionTrustLevel {
        val trustMSK = currentSessionCrossSigningInfo.isCrossSigningVerified
        return if (isCurrentDevice) {
            // Cross-signing that is not set up counts as legacy mode, which forces Warning even
            // when trustMSK is true.
            getEncryptionTrustLevelForCurrentDeviceUseCase.execute(trustMSK, legacyMode = !currentSessionCrossSigningInfo.isCrossSigningInitialized)
        } else {
            // A null deviceTrustLevel gives Warning once trustMSK is true.
            getEncryptionTrustLevelForOtherDeviceUseCase.execute(trustMSK, deviceTrustLevel)
        }
    }
}
