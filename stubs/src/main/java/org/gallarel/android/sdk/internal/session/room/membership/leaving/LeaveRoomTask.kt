// Stands in for the SDK's leave task.
package org.gallarel.android.sdk.internal.session.room.membership.leaving

import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.standin.HomeServerStandIn

class LeaveRoomTask(private val userId: String) : Task<Pair<String, String?>, Unit> {
    override suspend fun execute(params: Pair<String, String?>) =
            HomeServerStandIn.setMembership(params.first, userId, userId, Membership.LEAVE, params.second)
}
