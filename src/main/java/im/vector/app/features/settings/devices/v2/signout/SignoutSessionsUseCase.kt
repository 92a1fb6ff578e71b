package im.vector.app.features.settings.devices.v2.signout

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Signs sessions of the user out: their access tokens stop working on the server.
 */
class SignoutSessionsUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val interceptSignoutFlowResponseUseCase: InterceptSignoutFlowResponseUseCase,
) {

    suspend fun execute(deviceIds: List<String>): Result<Unit> = runCatching {
        if (deviceIds.isNotEmpty()) {
            activeSessionHolder.getActiveSession().cryptoService().deleteDevices(deviceIds)
        }
    }
}
