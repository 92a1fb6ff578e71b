// Stands in for the SDK's local room deletion.
package org.gallarel.android.sdk.internal.session.room.delete

import org.gallarel.android.sdk.api.session.room.model.localecho.RoomLocalEcho
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.standin.HomeServerStandIn
import javax.inject.Inject

class DeleteLocalRoomTask @Inject constructor() : Task<String, Unit> {
    override suspend fun execute(params: String) {
        if (RoomLocalEcho.isLocalEchoId(params)) HomeServerStandIn.deleteRoom(params)
    }
}
