// Stands in for the SDK's room service: rooms, summaries and memberships of the homeserver
// stand-in, through the tasks its factory passes in.
package org.gallarel.android.sdk.internal.session.room

import androidx.lifecycle.LiveData
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.RoomSortOrder
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.session.room.alias.DeleteRoomAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask
import org.gallarel.android.sdk.internal.session.room.create.CreateLocalRoomTask
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask
import org.gallarel.android.sdk.internal.session.room.delete.DeleteLocalRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.joining.KnockRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask
import org.gallarel.android.sdk.internal.session.room.read.MarkAllRoomsReadTask
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateBreadcrumbsTask

class DefaultRoomService(
        private val monarchy: Monarchy,
        private val createRoomTask: CreateRoomTask,
        private val createLocalRoomTask: CreateLocalRoomTask,
        private val deleteLocalRoomTask: DeleteLocalRoomTask,
        private val joinRoomTask: JoinRoomTask,
        private val knockRoomTask: KnockRoomTask,
        private val markAllRoomsReadTask: MarkAllRoomsReadTask,
        private val updateBreadcrumbsTask: UpdateBreadcrumbsTask,
        private val roomIdByAliasTask: GetRoomIdByAliasTask,
        private val deleteRoomAliasTask: DeleteRoomAliasTask,
        private val resolveRoomStateTask: ResolveRoomStateTask,
        private val peekRoomTask: PeekRoomTask,
        private val roomGetter: RoomGetter,
        private val roomSummaryDataSource: RoomSummaryDataSource,
        private val roomChangeMembershipStateDataSource: RoomChangeMembershipStateDataSource,
        private val leaveRoomTask: LeaveRoomTask,
        private val roomSummaryUpdater: RoomSummaryUpdater
) : RoomService {

    override suspend fun createRoom(createRoomParams: CreateRoomParams): String = createRoomTask.execute(createRoomParams)

    override suspend fun createDirectRoom(otherUserId: String): String = createRoomTask.execute(CreateRoomParams().apply {
        invitedUserIds.add(otherUserId)
        setDirectMessage()
    })

    override fun getRoom(roomId: String): Room? = roomGetter.getRoom(roomId)

    override fun getRoomSummary(roomIdOrAlias: String): RoomSummary? = roomSummaryDataSource.getRoomSummary(roomIdOrAlias)

    override fun getRoomSummaries(queryParams: RoomSummaryQueryParams, sortOrder: RoomSortOrder): List<RoomSummary> =
            roomSummaryDataSource.getRoomSummaries(queryParams, sortOrder)

    override fun getRoomSummariesLive(queryParams: RoomSummaryQueryParams, sortOrder: RoomSortOrder): LiveData<List<RoomSummary>> =
            roomSummaryDataSource.getRoomSummariesLive(queryParams, sortOrder)

    override fun roomSummariesChangesLive(queryParams: RoomSummaryQueryParams, sortOrder: RoomSortOrder): LiveData<List<RoomSummary>> =
            roomSummaryDataSource.getRoomSummariesLive(queryParams, sortOrder)

    override fun getExistingDirectRoomWithUser(otherUserId: String?): String? =
            otherUserId?.let { roomSummaryDataSource.getExistingDirectRoomWithUser(it) }

    /**
     * reason and viaServers are not passed to the join task, so a join here never carries a reason
     * or servers to join through, both of which the Matrix join API accepts.
     */
    override suspend fun joinRoom(roomIdOrAlias: String, reason: String?, viaServers: List<String>) = joinRoomTask.execute(roomIdOrAlias)

    override suspend fun leaveRoom(roomId: String, reason: String?) = leaveRoomTask.execute(roomId to reason)

    override suspend fun deleteLocalRoom(roomId: String) = deleteLocalRoomTask.execute(roomId)
}
