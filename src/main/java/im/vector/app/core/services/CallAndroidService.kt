package im.vector.app.core.services

import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.os.IBinder
import im.vector.app.core.utils.RingtoneUtils
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.popup.PopupAlertManager
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.MxCall
import javax.inject.Inject

/**
 * The foreground service that keeps an active call alive while the app is in the background.
 */
class CallAndroidService : Hilt_CallAndroidService() {

    @Inject lateinit var notificationUtils: NotificationUtils

    @Inject lateinit var callManager: WebRtcCallManager

    @Inject lateinit var avatarRenderer: AvatarRenderer

    @Inject lateinit var alertManager: PopupAlertManager

    @Inject lateinit var ringtoneUtils: RingtoneUtils

    /** The ringtone of the incoming call that rings now, null when silent or none rings. */
    var ringtone: Ringtone? = null
        private set

    private var ringingCall: WebRtcCall? = null

    /** Answered, declined or hung up: the call rings no more. */
    private val ringingCallListener = object : WebRtcCall.Listener {
        override fun onStateUpdate(call: MxCall) {
            if (call.state != CallState.LocalRinging) stopSelf()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopRinging()
        val call = intent?.getStringExtra(EXTRA_CALL_ID)?.let { callManager.getCallById(it) }?.takeIf { it.mxCall.state == CallState.LocalRinging }
        if (call == null) {
            stopSelf()
        } else {
            ringingCall = call.also { it.addListener(ringingCallListener) }
            ringtone = ringtoneUtils.getCallRingtone()?.also { it.play() }
        }
        return START_NOT_STICKY
    }

    private fun stopRinging() {
        ringingCall?.removeListener(ringingCallListener)
        ringingCall = null
        ringtone?.stop()
        ringtone = null
    }

    override fun onDestroy() {
        stopRinging()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val EXTRA_CALL_ID = "EXTRA_CALL_ID"

        /** Rings the incoming call [callId] with the chosen ringtone until it is answered or ends. */
        fun newIncomingCallIntent(context: Context, callId: String): Intent =
                Intent(context, CallAndroidService::class.java).putExtra(EXTRA_CALL_ID, callId)
    }
}
