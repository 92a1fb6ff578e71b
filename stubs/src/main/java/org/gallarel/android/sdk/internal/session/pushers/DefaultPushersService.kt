// Stands in for the SDK's pushers service (the stand-in server records the pushers and pushes
// nothing), with what its factory passes in.
package org.gallarel.android.sdk.internal.session.pushers

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.pushers.HttpPusher
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayNotifyTask
import org.gallarel.android.sdk.internal.session.workmanager.WorkManagerConfig
import org.gallarel.android.sdk.internal.task.TaskExecutor

class DefaultPushersService(
        private val workManagerProvider: WorkManagerProvider,
        private val monarchy: Monarchy,
        private val sessionId: String,
        private val getPushersTask: GetPushersTask,
        private val pushGatewayNotifyTask: PushGatewayNotifyTask,
        private val addPusherTask: AddPusherTask,
        private val togglePusherTask: TogglePusherTask,
        private val removePusherTask: RemovePusherTask,
        private val taskExecutor: TaskExecutor,
        private val workManagerConfig: WorkManagerConfig
) : PushersService {

    override suspend fun addHttpPusher(httpPusher: HttpPusher) = addPusherTask.execute(httpPusher)
}
