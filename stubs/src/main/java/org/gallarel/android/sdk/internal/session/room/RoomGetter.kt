// Stands in for the SDK's room lookup: a room the user has a membership in.
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.standin.HomeServerStandIn

class RoomGetter(private val userId: String, private val roomSummaryDataSource: RoomSummaryDataSource) {

    fun getRoom(roomId: String): Room? =
            HomeServerStandIn.membership(roomId, userId)?.let { DefaultRoom(roomId, userId, roomSummaryDataSource) }
}
