// Stands in for the SDK's power level helper of a room.
package org.gallarel.android.sdk.api.session.room.powerlevels

import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent

data class RoomPowerLevels(val powerLevelsContent: PowerLevelsContent?) {
    fun getUserPowerLevel(userId: String): Int =
            powerLevelsContent?.users?.get(userId) ?: powerLevelsContent?.usersDefault ?: 0

    /** Whether [userId] reaches the level needed to send [eventType] (a state event when [isState]). */
    fun isUserAllowedToSend(userId: String, isState: Boolean, eventType: String?): Boolean {
        val content = powerLevelsContent ?: return true
        val required = content.events?.get(eventType) ?: if (isState) content.stateDefault ?: 50 else content.eventsDefault ?: 0
        return getUserPowerLevel(userId) >= required
    }
}
