// Stands in for the SDK's room membership service.
package org.gallarel.android.sdk.api.session.room.members

import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

interface MembershipService {
    fun getRoomMember(userId: String): RoomMemberSummary?
    fun getRoomMembers(): List<RoomMemberSummary>
    suspend fun invite(userId: String, reason: String? = null)
    suspend fun ban(userId: String, reason: String? = null)
    suspend fun unban(userId: String, reason: String? = null)

    /** Removes (kicks) [userId] from the room. */
    suspend fun remove(userId: String, reason: String? = null)
}
