// Stands in for the SDK's to-device message service.
package org.gallarel.android.sdk.api.session.todevice

import org.gallarel.android.sdk.api.session.events.model.Content

interface ToDeviceService {
    /** Sends [content] to the given devices ("*" for every device) of each user. */
    suspend fun sendToDevice(eventType: String, targets: Map<String, List<String>>, content: Content, txnId: String? = null)
}
