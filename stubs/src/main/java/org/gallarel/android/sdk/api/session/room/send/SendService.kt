// Stands in for the SDK's room send service.
package org.gallarel.android.sdk.api.session.room.send

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event

interface SendService {
    /** Sends an event; returns its id. */
    fun sendEvent(eventType: String, content: Content?): String
    fun sendTextMessage(text: CharSequence, msgType: String = "m.text"): String

    /** Redacts [event]: the server empties its content; returns the redaction's id. */
    fun redactEvent(event: Event, reason: String?): String
}
