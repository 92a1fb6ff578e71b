package im.vector.app.features.notifications

import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.LiveEventListener
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Follows the events of the active session that notify the user and hands them to the drawer: the
 * live ones, and when the session starts the latest message of each room with unread messages
 * (the kept ones of a room read since, on another device too, leave the drawer).
 */
@Singleton
class PushRuleTriggerListener @Inject constructor(
        private val resolver: NotifiableEventResolver,
        private val notificationDrawerManager: NotificationDrawerManager,
) : LiveEventListener {

    private var session: Session? = null

    fun startWithSession(session: Session) {
        stop()
        this.session = session
        session.eventStreamService().addEventStreamListener(this)
        session.coroutineScope.launch {
            session.roomService().getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                    .onEach { if (!it.hasUnreadMessages) notificationDrawerManager.clearMessagesForRoom(it.roomId) }
                    .filter { it.hasUnreadMessages }
                    .mapNotNull { it.latestPreviewableEvent?.root }
                    .forEach { onLiveEvent(it.roomId.orEmpty(), it) }
        }
    }

    fun stop() {
        session?.eventStreamService()?.removeEventStreamListener(this)
        session = null
    }

    override fun onLiveEvent(roomId: String, event: Event) {
        val session = session ?: return
        resolver.resolveEvent(event, session)?.let { notificationDrawerManager.onNotifiableEventReceived(it) }
    }

    override fun onPaginatedEvent(roomId: String, event: Event) = Unit

    override fun onEventDecrypted(event: Event, clearEvent: Map<String, Any>) = Unit

    override fun onEventDecryptionError(event: Event, cryptoError: MXCryptoError) = Unit

    override fun onLiveToDeviceEvent(event: Event) = Unit
}
