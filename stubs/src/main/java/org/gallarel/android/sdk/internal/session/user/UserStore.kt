// Stands in for the SDK's local user store: the user's profile as the homeserver stand-in holds it.
package org.gallarel.android.sdk.internal.session.user

import org.gallarel.android.sdk.standin.HomeServerStandIn

class UserStore {
    suspend fun updateDisplayName(userId: String, displayName: String?) {
        HomeServerStandIn.updateUser(userId) { this.displayName = displayName }
    }

    suspend fun updateAvatar(userId: String, avatarUrl: String?) {
        HomeServerStandIn.updateUser(userId) { this.avatarUrl = avatarUrl }
    }
}
