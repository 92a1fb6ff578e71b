// Stands in for the SDK's room creation parameters.
package org.gallarel.android.sdk.api.session.room.model.create

import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility

open class CreateRoomParams {
    var name: String? = null
    var topic: String? = null
    var avatarUri: android.net.Uri? = null
    var visibility: RoomDirectoryVisibility? = null
    var preset: CreateRoomPreset? = null
    var isDirect: Boolean? = null
    var roomType: String? = null
    val invitedUserIds: MutableList<String> = mutableListOf()
    val initialStates: MutableList<CreateRoomStateEvent> = mutableListOf()

    /** Marks the room as a direct chat with [otherUserId] and invites them. */
    fun setDirectMessage() {
        isDirect = true
        preset = preset ?: CreateRoomPreset.PRESET_TRUSTED_PRIVATE_CHAT
    }
}
