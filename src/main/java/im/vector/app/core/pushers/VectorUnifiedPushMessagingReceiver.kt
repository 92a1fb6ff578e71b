/*
 * Handles the two UnifiedPush distributor callbacks. onMessage parses the raw bytes into push data
 * and forwards it to the push handler. onNewEndpoint registers the endpoint, with the app's push
 * gateway, as a pusher of the active session. That happens only while notifications are enabled
 * for the device and a session is active.
 */
package im.vector.app.core.pushers

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.services.GuardServiceStarter
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Receives what the UnifiedPush distributor sends the app: its endpoint, which becomes this
 * device's pusher, and the pushes, which the push handler turns into notifications.
 */
@AndroidEntryPoint
class VectorUnifiedPushMessagingReceiver : Hilt_VectorUnifiedPushMessagingReceiver() {

    /**
     * lateinit: reading any of these before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var pushersManager: PushersManager
    @Inject lateinit var pushParser: PushParser
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var vectorPushHandler: VectorPushHandler
    @Inject lateinit var guardServiceStarter: GuardServiceStarter
    @Inject lateinit var unifiedPushStore: UnifiedPushStore
    @Inject lateinit var unifiedPushHelper: UnifiedPushHelper

    override fun onMessage(context: Context, message: ByteArray, instance: String) {
        // handle returns Unit and never null, so the warning fires only when the parser returns
        // null.
        pushParser.parsePushDataUnifiedPush(message)?.let { vectorPushHandler.handle(it) } ?: Timber.w("Push without a room and event")
    }

    override fun onNewEndpoint(context: Context, endpoint: String, instance: String) {
        // With notifications off, the new endpoint is not registered at all.
        if (!vectorPreferences.areNotificationEnabledForDevice()) return
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        // Registration runs in the session's own coroutine scope; the gateway is read when the
        // coroutine runs.
        session.coroutineScope.launch { pushersManager.enqueueRegisterPusher(endpoint, unifiedPushHelper.getPushGateway()) }
    }
}
