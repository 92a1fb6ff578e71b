// Stands in for the SDK's room avatar resolution: the room's avatar, or the other member's in a
// direct chat.
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn

class RoomAvatarResolver(private val matrixConfiguration: MatrixConfiguration, private val userId: String) {

    fun resolve(roomId: String): String? {
        HomeServerStandIn.stateEvent(roomId, EventType.STATE_ROOM_AVATAR, "")?.content?.get("url")?.let { return it as? String }
        val others = HomeServerStandIn.members(roomId).keys.filter { it != userId }
        return others.singleOrNull()?.let { HomeServerStandIn.user(it)?.avatarUrl }
    }
}
