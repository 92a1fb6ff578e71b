// Stands in for the SDK's presence update task, run against the homeserver stand-in.
package org.gallarel.android.sdk.internal.session.presence.service.task

import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.standin.HomeServerStandIn

class SetPresenceTask : Task<SetPresenceTask.Params, Unit> {

    data class Params(val userId: String, val presence: PresenceEnum, val statusMsg: String?)

    override suspend fun execute(params: Params) = HomeServerStandIn.updateUser(params.userId) {
        presence = params.presence.value
        statusMessage = params.statusMsg
        lastActiveTs = System.currentTimeMillis()
    }
}
