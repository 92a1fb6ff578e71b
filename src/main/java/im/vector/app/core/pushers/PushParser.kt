package im.vector.app.core.pushers

import org.json.JSONObject
import javax.inject.Inject

/**
 * Reads a push as the push gateway sends it: `{"notification": {"event_id", "room_id", "counts": {"unread"}}}`.
 */
class PushParser @Inject constructor() {

    /** The push in [message], or null when it names no room and event. */
    fun parsePushDataUnifiedPush(message: ByteArray): PushData? {
        val notification = runCatching { JSONObject(String(message)).getJSONObject("notification") }.getOrNull() ?: return null
        return PushData(
                eventId = notification.optString("event_id").takeIf { it.startsWith("$") },
                roomId = notification.optString("room_id").takeIf { it.startsWith("!") },
                unread = notification.optJSONObject("counts")?.optInt("unread"),
        ).takeIf { it.eventId != null && it.roomId != null }
    }
}
