// Stands in for the SDK's read receipt: a member who has read up to an event.
package org.gallarel.android.sdk.api.session.room.model

data class ReadReceipt(
        val roomMember: RoomMemberSummary,
        val originServerTs: Long,
)
