// Stands in for the SDK's local room creation: a room kept under a "!local." id.
package org.gallarel.android.sdk.internal.session.room.create

import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.task.Task

class CreateLocalRoomTask(private val userId: String) : Task<CreateRoomParams, String> {
    override suspend fun execute(params: CreateRoomParams): String = CreateRoomTask(userId, local = true).execute(params)
}
