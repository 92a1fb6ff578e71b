// Stands in for the SDK's to-device service.
package org.gallarel.android.sdk.internal.session

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.todevice.ToDeviceService
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask

class DefaultToDeviceService(private val sendToDeviceTask: SendToDeviceTask) : ToDeviceService {

    override suspend fun sendToDevice(eventType: String, targets: Map<String, List<String>>, content: Content, txnId: String?) {
        val contentMap = targets.mapValues { (_, devices) -> devices.associateWith { content } }
        sendToDeviceTask.execute(SendToDeviceTask.Params(eventType, contentMap))
    }
}
