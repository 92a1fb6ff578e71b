package im.vector.app.features.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.lib.core.utils.timer.Clock
import javax.inject.Inject

/**
 * Receives the actions of the app's notifications (reply, mark as read, join, reject, dismiss).
 * No notification sends one yet, so an intent that reaches it changes nothing.
 */
class NotificationBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    @Inject lateinit var clock: Clock

    @Inject lateinit var actionIds: NotificationActionIds

    @Inject lateinit var callManager: WebRtcCallManager

    override fun onReceive(context: Context?, intent: Intent?) = Unit
}
