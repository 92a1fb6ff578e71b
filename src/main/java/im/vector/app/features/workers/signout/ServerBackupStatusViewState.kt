package im.vector.app.features.workers.signout

import com.airbnb.mvrx.MavericksState

/**
 * The state of [ServerBackupStatusViewModel].
 */
class ServerBackupStatusViewState : MavericksState
