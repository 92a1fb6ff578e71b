// Stands in for the SDK's m.room.power_levels content.
package org.gallarel.android.sdk.api.session.room.model

import org.gallarel.android.sdk.api.session.events.model.Content

/**
 * Carries only six of the power levels keys. The SDK's class also has the kick, invite and redact
 * levels and the notifications map.
 */
data class PowerLevelsContent(
        val users: Map<String, Int>? = null,
        val usersDefault: Int? = null,
        val events: Map<String, Int>? = null,
        val eventsDefault: Int? = null,
        val stateDefault: Int? = null,
        val ban: Int? = null
) {
    companion object {
        fun fromContent(content: Content?): PowerLevelsContent? = content?.let {
            PowerLevelsContent(
                    users = (it["users"] as? Map<*, *>)?.entries?.associate { e -> e.key.toString() to (e.value as Number).toInt() },
                    usersDefault = (it["users_default"] as? Number)?.toInt(),
                    events = (it["events"] as? Map<*, *>)?.entries?.associate { e -> e.key.toString() to (e.value as Number).toInt() },
                    eventsDefault = (it["events_default"] as? Number)?.toInt(),
                    stateDefault = (it["state_default"] as? Number)?.toInt(),
                    ban = (it["ban"] as? Number)?.toInt()
            )
        }
    }
}
