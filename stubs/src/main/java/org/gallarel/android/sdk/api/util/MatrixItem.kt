// Stands in for the SDK's MatrixItem: anything with an id, a display name and an avatar that the
// app renders (users, rooms, spaces), and the toMatrixItem() conversions.
package org.gallarel.android.sdk.api.util

import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.user.model.User

sealed class MatrixItem(
        open val id: String,
        open val displayName: String?,
        open val avatarUrl: String?
) {
    data class UserItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
            MatrixItem(id, displayName, avatarUrl)

    data class RoomItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null, val name: String? = null) :
            MatrixItem(id, displayName, avatarUrl)

    data class SpaceItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
            MatrixItem(id, displayName, avatarUrl)

    data class RoomAliasItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
            MatrixItem(id, displayName, avatarUrl)

    /** The display name, or the id when there is none. */
    fun getBestName(): String = displayName?.takeIf { it.isNotBlank() } ?: id

    /** The first letter shown in a default avatar. */
    fun firstLetterOfDisplayName(): String =
            getBestName().trimStart('@', '#', '!', '+').firstOrNull()?.uppercase() ?: ""
}

fun User.toMatrixItem() = MatrixItem.UserItem(userId, displayName, avatarUrl)

fun RoomMemberSummary.toMatrixItem() = MatrixItem.UserItem(userId, displayName, avatarUrl)

fun RoomSummary.toMatrixItem(): MatrixItem = if (roomType == RoomType.SPACE) {
    MatrixItem.SpaceItem(roomId, displayName, avatarUrl)
} else {
    MatrixItem.RoomItem(roomId, displayName, avatarUrl, name)
}
