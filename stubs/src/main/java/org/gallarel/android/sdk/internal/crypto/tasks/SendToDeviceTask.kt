// Stands in for the SDK's to-device send task, run against the homeserver stand-in's queues.
package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.standin.HomeServerStandIn

class SendToDeviceTask(private val userId: String) : Task<SendToDeviceTask.Params, Unit> {

    /** [contentMap]: user id -> device id ("*" for all) -> content. */
    data class Params(val eventType: String, val contentMap: Map<String, Map<String, Content>>)

    override suspend fun execute(params: Params) = HomeServerStandIn.sendToDevice(userId, params.eventType, params.contentMap)
}
