package im.vector.app.features.workers.signout

import com.airbnb.mvrx.MavericksState

/**
 * The state of [ServerBackupStatusViewModel]: whether the session's keys are backed up on the
 * server.
 */
data class ServerBackupStatusViewState(
        val keysBackedUp: Boolean = false,
) : MavericksState
