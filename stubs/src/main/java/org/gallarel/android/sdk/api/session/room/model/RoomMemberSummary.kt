// Stands in for the SDK's room member summary.
package org.gallarel.android.sdk.api.session.room.model

data class RoomMemberSummary(
        val membership: Membership,
        val userId: String,
        val displayName: String? = null,
        val avatarUrl: String? = null
)
