// Stands in for the SDK's presence follower: online in the foreground, unavailable in the background.
package org.gallarel.android.sdk.internal.session.presence.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum
import org.gallarel.android.sdk.internal.session.presence.service.task.SetPresenceTask
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver

class PresenceLifecycleObserver(
        private val userId: String,
        private val backgroundDetectionObserver: BackgroundDetectionObserver,
        private val setPresenceTask: SetPresenceTask,
        private val coroutineDispatchers: MatrixCoroutineDispatchers
) : BackgroundDetectionObserver.Listener {

    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)

    fun start() = backgroundDetectionObserver.register(this)

    fun stop() = backgroundDetectionObserver.unregister(this)

    override fun onMoveToForeground() = set(PresenceEnum.ONLINE)

    override fun onMoveToBackground() = set(PresenceEnum.UNAVAILABLE)

    private fun set(presence: PresenceEnum) {
        scope.launch { setPresenceTask.execute(SetPresenceTask.Params(userId, presence, null)) }
    }
}
