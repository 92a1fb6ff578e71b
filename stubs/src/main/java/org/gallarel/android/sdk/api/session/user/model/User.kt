// Stands in for the SDK's user model.
package org.gallarel.android.sdk.api.session.user.model

import org.gallarel.android.sdk.api.session.presence.model.UserPresence

data class User(
        val userId: String,
        val displayName: String? = null,
        val avatarUrl: String? = null,
        val presence: UserPresence? = null
)
