// Stands in for the SDK's join task: joins a room the user is invited to or that is public.
package org.gallarel.android.sdk.internal.session.room.membership.joining

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.standin.HomeServerStandIn

class JoinRoomTask(private val userId: String) : Task<String, Unit> {
    override suspend fun execute(params: String) {
        val server = HomeServerStandIn
        val isPublic = server.stateEvent(params, EventType.STATE_ROOM_JOIN_RULES, "")?.content?.get("join_rule") == "public"
        require(isPublic || server.membership(params, userId) == Membership.INVITE) { "M_FORBIDDEN: not invited to $params" }
        server.setMembership(params, userId, userId, Membership.JOIN)
    }
}
