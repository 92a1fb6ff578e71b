/*
 * Handles taps on room notification actions. Each intent must carry the room id under KEY_ROOM_ID;
 * its action, matched against NotificationActionIds, either marks the room read or sends the
 * inline reply and then marks the room read. Marking read clears the room's drawer messages at
 * once and sends the read marker on the session's coroutine scope.
 */
package im.vector.app.features.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.lib.core.utils.timer.Clock
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Receives the actions of the app's room notifications: mark the room read, reply from the
 * notification.
 */
@AndroidEntryPoint
class NotificationBroadcastReceiver : Hilt_NotificationBroadcastReceiver() {

    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    @Inject lateinit var clock: Clock

    @Inject lateinit var actionIds: NotificationActionIds

    @Inject lateinit var callManager: WebRtcCallManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base call injects the fields on the first broadcast, so it must run before any field
        // is read.
        super.onReceive(context, intent)
        val roomId = intent?.getStringExtra(KEY_ROOM_ID) ?: return
        when (intent.action) {
            actionIds.markRoomRead -> markRoomRead(roomId)
            actionIds.smartReply -> {
                val text = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(NotificationUtils.KEY_TEXT_REPLY)?.toString()
                // A blank or missing reply sends nothing and leaves the room unread; with no
                // active session or an unknown room the send is skipped, but the room is still
                // marked read.
                if (!text.isNullOrBlank()) {
                    activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoom(roomId)?.sendService()?.sendTextMessage(text)
                    markRoomRead(roomId)
                }
            }
        }
    }

    private fun markRoomRead(roomId: String) {
        // The drawer is cleared even with no active session; only the read marker needs one.
        notificationDrawerManager.clearMessagesForRoom(roomId)
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        session.coroutineScope.launch { session.roomService().getRoom(roomId)?.readService()?.markAsRead() }
    }

    companion object {
        const val KEY_ROOM_ID = "roomID"
    }
}
