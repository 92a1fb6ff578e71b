package im.vector.app.features.notifications

import android.content.Context
import im.vector.app.ActiveSessionDataSource
import im.vector.app.core.resources.BuildMeta
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the notification drawer in step with the events to notify.
 */
@Singleton
class NotificationDrawerManager @Inject constructor(
        private val context: Context,
        private val notificationDisplayer: NotificationDisplayer,
        private val vectorPreferences: VectorPreferences,
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val notifiableEventProcessor: NotifiableEventProcessor,
        private val notificationRenderer: NotificationRenderer,
        private val notificationEventPersistence: NotificationEventPersistence,
        private val filteredEventDetector: FilteredEventDetector,
        private val buildMeta: BuildMeta,
) {

    private val queuedEvents: MutableList<NotifiableMessageEvent> by lazy { notificationEventPersistence.loadEvents().toMutableList() }
    private var currentRoomId: String? = null

    /** Adds [event] to the drawer, unless the user turned this device's notifications off or muted its room. */
    fun onNotifiableEventReceived(event: NotifiableMessageEvent) {
        if (!vectorPreferences.areNotificationEnabledForDevice() || filteredEventDetector.shouldBeIgnored(event)) return
        // One kept since an earlier start is not queued twice, but drawn: the renderer posts what this process hasn't.
        synchronized(queuedEvents) {
            if (queuedEvents.none { it.eventId == event.eventId }) queuedEvents.add(event)
        }
        refreshNotificationDrawer()
    }

    /** The room on screen ([roomId], or none): its events are seen, so they leave the drawer. */
    fun setCurrentRoom(roomId: String?) {
        currentRoomId = roomId
        refreshNotificationDrawer()
    }

    fun clearMessagesForRoom(roomId: String) {
        synchronized(queuedEvents) { queuedEvents.removeAll { it.roomId == roomId } }
        refreshNotificationDrawer()
    }

    private fun refreshNotificationDrawer() {
        val myUserId = activeSessionDataSource.currentValue.orNull()?.myUserId ?: return
        synchronized(queuedEvents) {
            val roomEvents = notifiableEventProcessor.process(queuedEvents.toList(), currentRoomId).also { kept ->
                queuedEvents.retainAll(kept.values.flatten())
                notificationEventPersistence.persistEvents(queuedEvents)
            }
            notificationRenderer.render(myUserId, roomEvents)
        }
    }
}
