/*
 * Turns an incoming push into a notification. handle logs the push, drops it when notifications
 * are off for this device, and otherwise hands it to handleInternal on a background coroutine.
 * handleInternal needs an active session, a room id and an event id. It looks the event up in that
 * room's timeline, resolves it into a notifiable event and gives the result to the notification
 * drawer. Any missing piece ends the handling without a notification.
 */
package im.vector.app.core.pushers

import android.content.Context
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.network.WifiDetector
import im.vector.app.core.resources.BuildMeta
import im.vector.app.features.notifications.NotifiableEventResolver
import im.vector.app.features.notifications.NotificationActionIds
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.settings.VectorDataStore
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Handles a push: fetches the event it names and hands it to the notifications.
 */
class VectorPushHandler @Inject constructor(
        private val notificationDrawerManager: NotificationDrawerManager,
        private val notifiableEventResolver: NotifiableEventResolver,
        private val activeSessionHolder: ActiveSessionHolder,
        private val vectorPreferences: VectorPreferences,
        private val vectorDataStore: VectorDataStore,
        private val wifiDetector: WifiDetector,
        private val actionIds: NotificationActionIds,
        private val context: Context,
        private val buildMeta: BuildMeta,
) {

    /**
     * SupervisorJob keeps one failed handling from cancelling the scope, so later pushes are still
     * handled; Dispatchers.IO runs the lookups off the caller's thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun handle(pushData: PushData) {
        Timber.d("Push for ${pushData.roomId} (unread: ${pushData.unread}, on Wi-Fi: ${wifiDetector.isConnectedToWifi()})")
        // Checked before launching, so nothing is queued while device notifications are off.
        if (!vectorPreferences.areNotificationEnabledForDevice()) return
        coroutineScope.launch { handleInternal(pushData) }
    }

    private fun handleInternal(pushData: PushData) {
        // With no active session the push is dropped silently; the same goes for a push without a
        // room id or an event id.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        val roomId = pushData.roomId ?: return
        val eventId = pushData.eventId ?: return
        // A null from any step (an unknown room, no timeline service, or no event) logs a warning
        // and stops the handling.
        val event = session.roomService().getRoom(roomId)?.timelineService()?.getTimelineEvent(eventId)?.root
                ?: return Timber.w("Push for an event that can't be fetched: $eventId")
        // resolveEvent may give null, and then nothing is shown.
        notifiableEventResolver.resolveEvent(event, session)?.let { notificationDrawerManager.onNotifiableEventReceived(it) }
    }
}
