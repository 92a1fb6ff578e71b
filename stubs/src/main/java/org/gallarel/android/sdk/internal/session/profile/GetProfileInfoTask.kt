// Stands in for the SDK's profile fetch: a user's profile (display name, avatar and custom fields).
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.standin.HomeServerStandIn
import javax.inject.Inject

class GetProfileInfoTask @Inject constructor() : Task<String, Content> {
    override suspend fun execute(params: String): Content {
        val user = HomeServerStandIn.user(params) ?: error("M_NOT_FOUND: profile of $params")
        return synchronized(HomeServerStandIn) {
            user.profileFields + listOfNotNull(user.displayName?.let { "displayname" to it }, user.avatarUrl?.let { "avatar_url" to it })
        }
    }
}
