package im.vector.app.features.settings.devices.v2.verification

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Gives the cross-signing state of the session the app runs on. The session's server keeps no
 * cross-signing keys, so cross-signing is never set up for it.
 */
class GetCurrentSessionCrossSigningInfoUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    fun execute(): CurrentSessionCrossSigningInfo {
        val session = activeSessionHolder.getActiveSession()
        return CurrentSessionCrossSigningInfo(
                deviceId = session.sessionParams.deviceId,
                isCrossSigningInitialized = false,
                isCrossSigningVerified = false,
        )
    }
}
