// Stands in for the SDK's initial state event of a room creation.
package org.gallarel.android.sdk.api.session.room.model.create

import org.gallarel.android.sdk.api.session.events.model.Content

data class CreateRoomStateEvent(
        val type: String,
        val content: Content,
        val stateKey: String = ""
)
