// Stands in for the SDK's power level helper of a room.
package org.gallarel.android.sdk.api.session.room.powerlevels

import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent

data class RoomPowerLevels(val powerLevelsContent: PowerLevelsContent?) {
    fun getUserPowerLevel(userId: String): Int =
            powerLevelsContent?.users?.get(userId) ?: powerLevelsContent?.usersDefault ?: 0
}
