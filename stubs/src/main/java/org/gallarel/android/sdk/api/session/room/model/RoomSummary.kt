// Stands in for the SDK's room summary: what the room list shows of a room, as seen by one user.
package org.gallarel.android.sdk.api.session.room.model

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.session.presence.model.UserPresence
import org.gallarel.android.sdk.api.session.room.model.tag.RoomTag
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/** A room summary built from the stand-in server's room state for one user. */
data class RoomSummary(
        val roomId: String,
        val name: String = "",
        val displayName: String = "",
        val topic: String = "",
        val avatarUrl: String = "",
        val canonicalAlias: String? = null,
        val joinRules: RoomJoinRules? = null,
        val isDirect: Boolean = false,
        val directUserId: String? = null,
        val directUserPresence: UserPresence? = null,
        val joinedMembersCount: Int? = 0,
        val invitedMembersCount: Int? = 0,
        val otherMemberIds: List<String> = emptyList(),
        val membership: Membership = Membership.NONE,
        val notificationCount: Int = 0,
        val highlightCount: Int = 0,
        val hasUnreadMessages: Boolean = false,
        val tags: List<RoomTag> = emptyList(),
        val latestPreviewableEvent: TimelineEvent? = null,
        val roomType: String? = null,
        val isEncrypted: Boolean = false,
        val roomEncryptionTrustLevel: RoomEncryptionTrustLevel? = null,
        val lastActivityTime: Long? = null,
        val replacementRoomId: String? = null,
        val typingUsers: List<SenderInfo> = emptyList()
) {
    val isFavorite: Boolean get() = tags.any { it.name == RoomTag.ROOM_TAG_FAVOURITE }
    val isLowPriority: Boolean get() = tags.any { it.name == RoomTag.ROOM_TAG_LOW_PRIORITY }
    val isPublic: Boolean get() = joinRules == RoomJoinRules.PUBLIC
}
