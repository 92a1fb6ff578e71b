// Stands in for the SDK's per-room push rule service: the notification level a user chose for a
// room. The stand-in keeps each room's level in memory for the process, as the server's push rules.
package org.gallarel.android.sdk.api.session.room.notification

import java.util.concurrent.ConcurrentHashMap
import org.gallarel.android.sdk.api.session.room.Room

class RoomPushRuleService internal constructor(private val roomId: String) {

    suspend fun setRoomNotificationState(roomNotificationState: RoomNotificationState) {
        states[roomId] = roomNotificationState
    }

    fun getRoomNotificationState(): RoomNotificationState = states[roomId] ?: RoomNotificationState.ALL_MESSAGES_NOISY

    private companion object {
        val states = ConcurrentHashMap<String, RoomNotificationState>()
    }
}

fun Room.roomPushRuleService(): RoomPushRuleService = RoomPushRuleService(roomId)
