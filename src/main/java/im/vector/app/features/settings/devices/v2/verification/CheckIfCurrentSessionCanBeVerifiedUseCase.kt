package im.vector.app.features.settings.devices.v2.verification

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Tells whether the session the app runs on can be verified: that needs another session of the
 * user to verify it from.
 */
class CheckIfCurrentSessionCanBeVerifiedUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    fun execute(): Boolean {
        val session = activeSessionHolder.getSafeActiveSession() ?: return false
        val currentDeviceId = session.sessionParams.deviceId
        return session.cryptoService().getMyDevicesInfo().any { it.deviceId != currentDeviceId }
    }
}
