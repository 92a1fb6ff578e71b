// Stands in for the SDK's room service.
package org.gallarel.android.sdk.api.session.room

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams

interface RoomService {
    suspend fun createRoom(createRoomParams: CreateRoomParams): String
    suspend fun createDirectRoom(otherUserId: String): String
    fun getRoom(roomId: String): Room?
    fun getRoomSummary(roomIdOrAlias: String): RoomSummary?
    fun getRoomSummaries(queryParams: RoomSummaryQueryParams, sortOrder: RoomSortOrder = RoomSortOrder.NONE): List<RoomSummary>
    fun getRoomSummariesLive(queryParams: RoomSummaryQueryParams, sortOrder: RoomSortOrder = RoomSortOrder.NONE): LiveData<List<RoomSummary>>
    fun roomSummariesChangesLive(queryParams: RoomSummaryQueryParams, sortOrder: RoomSortOrder = RoomSortOrder.NONE): LiveData<List<RoomSummary>>
    fun getExistingDirectRoomWithUser(otherUserId: String?): String?
    suspend fun joinRoom(roomIdOrAlias: String, reason: String? = null, viaServers: List<String> = emptyList())
    suspend fun leaveRoom(roomId: String, reason: String? = null)
    suspend fun deleteLocalRoom(roomId: String)
}
