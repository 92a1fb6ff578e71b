// Stands in for the SDK's display name update.
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.standin.HomeServerStandIn
import javax.inject.Inject

class SetDisplayNameTask @Inject constructor() : Task<Pair<String, String>, Unit> {
    override suspend fun execute(params: Pair<String, String>) =
            HomeServerStandIn.updateUser(params.first) { displayName = params.second }
}
