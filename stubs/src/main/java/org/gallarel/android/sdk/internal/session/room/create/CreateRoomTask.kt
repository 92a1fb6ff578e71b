// Stands in for the SDK's room creation task, run against the homeserver stand-in.
package org.gallarel.android.sdk.internal.session.room.create

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.standin.HomeServerStandIn

class CreateRoomTask(private val userId: String, private val local: Boolean = false) : Task<CreateRoomParams, String> {

    override suspend fun execute(params: CreateRoomParams): String {
        val state = buildList {
            params.roomType?.let { add(Triple(EventType.STATE_ROOM_CREATE, "", mapOf<String, Any>("creator" to userId, "type" to it))) }
            val joinRule = if (params.preset == CreateRoomPreset.PRESET_PUBLIC_CHAT) "public" else "invite"
            add(Triple(EventType.STATE_ROOM_JOIN_RULES, "", mapOf<String, Any>("join_rule" to joinRule)))
            params.name?.let { add(Triple(EventType.STATE_ROOM_NAME, "", mapOf<String, Any>("name" to it))) }
            params.topic?.let { add(Triple(EventType.STATE_ROOM_TOPIC, "", mapOf<String, Any>("topic" to it))) }
            params.initialStates.forEach { add(Triple(it.type, it.stateKey, it.content)) }
        }
        return HomeServerStandIn.createRoom(userId, state, params.invitedUserIds, params.isDirect == true, local)
    }
}
