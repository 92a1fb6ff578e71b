// Stands in for the SDK's presence of a user.
package org.gallarel.android.sdk.api.session.presence.model

data class UserPresence(
        val lastActiveAgo: Long? = null,
        val lastActiveAt: Long? = null,
        val statusMessage: String? = null,
        val isCurrentlyActive: Boolean? = null,
        val presence: PresenceEnum = PresenceEnum.OFFLINE
)
