// Stands in for the SDK's avatar update.
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.standin.HomeServerStandIn
import javax.inject.Inject

class SetAvatarUrlTask @Inject constructor() : Task<Pair<String, String>, Unit> {
    override suspend fun execute(params: Pair<String, String>) =
            HomeServerStandIn.updateUser(params.first) { avatarUrl = params.second }
}
