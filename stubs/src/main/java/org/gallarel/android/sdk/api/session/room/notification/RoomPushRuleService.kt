// Stands in for the SDK's per-room push rule service: the notification level a user chose for a
// room. The stand-in keeps it in the homeserver stand-in's room account data of that user, as the
// server keeps each user's push rules.
package org.gallarel.android.sdk.api.session.room.notification

import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.internal.session.room.DefaultRoom
import org.gallarel.android.sdk.standin.HomeServerStandIn

class RoomPushRuleService internal constructor(private val roomId: String, private val userId: String) {

    suspend fun setRoomNotificationState(roomNotificationState: RoomNotificationState) {
        HomeServerStandIn.setRoomAccountData(userId, roomId, NOTIFICATION_STATE_TYPE, mapOf("state" to roomNotificationState.name))
    }

    /** The level the user chose for the room; all messages when none was chosen. */
    fun getRoomNotificationState(): RoomNotificationState =
            (HomeServerStandIn.roomAccountData(userId, roomId, NOTIFICATION_STATE_TYPE)?.get("state") as? String)
                    ?.let { RoomNotificationState.valueOf(it) }
                    ?: RoomNotificationState.ALL_MESSAGES

    private companion object {
        const val NOTIFICATION_STATE_TYPE = "org.gallarel.standin.notification_state"
    }
}

fun Room.roomPushRuleService(): RoomPushRuleService = RoomPushRuleService(roomId, (this as DefaultRoom).userId)
