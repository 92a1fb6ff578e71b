// Stands in for the SDK's room flow() extensions: live queries of a Room as Kotlin flows.
package org.gallarel.android.sdk.flow

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.Optional

class FlowRoom(private val room: Room) {

    fun liveRoomSummary(): Flow<Optional<RoomSummary>> = room.getRoomSummaryLive().asFlow()
}

fun Room.flow(): FlowRoom = FlowRoom(this)
