// Stands in for the SDK's AddPusherTask: sets a pusher of the session's user on the homeserver stand-in.
package org.gallarel.android.sdk.internal.session.pushers

import org.gallarel.android.sdk.api.session.pushers.HttpPusher
import org.gallarel.android.sdk.standin.HomeServerStandIn

class AddPusherTask(private val userId: String) {
    fun execute(pusher: HttpPusher) = HomeServerStandIn.setPusher(userId, pusher)
}
