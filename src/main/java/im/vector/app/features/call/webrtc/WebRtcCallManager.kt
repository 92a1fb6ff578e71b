package im.vector.app.features.call.webrtc

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import im.vector.app.ActiveSessionDataSource
import im.vector.app.core.services.CallAndroidService
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.call.history.CallHistoryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.LiveEventListener
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.MxCall
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.getUser
import org.webrtc.standin.DevicePeerConnectionFactory
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the calls of this device and the one in front ([getCurrentCall]); tells its listeners
 * when the current call changes or a call ends. It follows the active session's call signalling:
 * an invite from another user rings here, the other side's answer connects an outgoing call and
 * its hangup ends a call, and its transfer (m.call.replaces) ends the call here and calls the user it names.
 * Each call that starts here opens the call screen and goes to the [CallHistoryStore], again when it ends.
 */
@Singleton
class WebRtcCallManager @Inject constructor(
        private val context: Context,
        private val activeSessionDataSource: ActiveSessionDataSource,
) : LiveEventListener {

    interface Listener {
        fun onCurrentCallChange(call: WebRtcCall?) {}
        fun onCallEnded(callId: String) {}
    }

    private val listeners = CopyOnWriteArraySet<Listener>()
    private val callsByCallId = LinkedHashMap<String, WebRtcCall>()
    private var currentCall: WebRtcCall? = null
    private var observedSession: Session? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        scope.launch {
            activeSessionDataSource.stream().collect { observeSession(it.orNull()) }
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun getCurrentCall(): WebRtcCall? = currentCall

    fun getCallById(callId: String): WebRtcCall? = callsByCallId[callId]

    /**
     * Starts a call to [otherUserId] in [nativeRoomId]: sends the invite to the room and makes the
     * call the current one. [existingCallId] continues a call under its id (call handoff).
     */
    suspend fun startOutgoingCall(
            nativeRoomId: String,
            otherUserId: String,
            isVideoCall: Boolean,
            existingCallId: String? = null,
    ) {
        check(currentCall == null) { "A call is already running" }
        val session = activeSessionDataSource.currentValue.orNull() ?: error("No active session")
        val room = session.getRoom(nativeRoomId) ?: error("Unknown room $nativeRoomId")
        val call = addCall(MxCall(
                callId = existingCallId ?: UUID.randomUUID().toString(),
                roomId = nativeRoomId,
                opponentUserId = otherUserId,
                isVideoCall = isVideoCall,
                isOutgoing = true,
        ))
        room.sendService().sendEvent(
                EventType.CALL_INVITE,
                mapOf(
                        "call_id" to call.callId,
                        "version" to "1",
                        "lifetime" to CALL_INVITE_LIFETIME_MS,
                        "invitee" to otherUserId,
                        "offer" to mapOf("type" to "offer", "sdp" to sdp(isVideoCall)),
                ),
        )
        call.mxCall.state = CallState.Dialing
    }

    /** Answers the incoming call [callId] that rings here: it connects. */
    fun acceptCall(callId: String) {
        val call = callsByCallId[callId]?.takeIf { it.mxCall.state == CallState.LocalRinging } ?: return
        call.mxCall.state = CallState.Connected
        sendSignalling(call, EventType.CALL_ANSWER, "answer" to mapOf("type" to "answer", "sdp" to sdp(call.mxCall.isVideoCall)))
    }

    /** Puts the connected call [callId] on hold or resumes it, telling the other side (a new offer that only sends, or sends and receives). */
    fun setCallOnHold(callId: String, onHold: Boolean) {
        val call = callsByCallId[callId]?.takeIf { it.mxCall.state == CallState.Connected } ?: return
        call.updateHold(local = onHold)
        val direction = if (onHold) "a=sendonly" else "a=sendrecv"
        sendSignalling(call, EventType.CALL_NEGOTIATE, "description" to mapOf("type" to "offer", "sdp" to sdp(call.mxCall.isVideoCall) + "\n" + direction))
    }

    /**
     * Sends the screen in the video call [callId] instead of its camera (the user allowed its capture), with
     * [ScreenCaptureAndroidService] in the foreground while it is shared; false sends the camera again.
     */
    fun shareScreen(callId: String, share: Boolean) {
        val call = callsByCallId[callId]?.takeIf { it.mxCall.isVideoCall } ?: return
        val service = Intent(context, ScreenCaptureAndroidService::class.java)
        if (share) ContextCompat.startForegroundService(context, service) else context.stopService(service)
        call.shareScreen(share)
    }

    /**
     * Transfers the connected call [callId] to [targetUserId]: tells the other side to call them under a new call
     * (m.call.replaces) and hangs up here.
     */
    fun transferCall(callId: String, targetUserId: String) {
        val call = callsByCallId[callId]?.takeIf { it.mxCall.state == CallState.Connected } ?: return
        sendSignalling(call, EventType.CALL_REPLACES,
                "replacement_id" to UUID.randomUUID().toString(),
                "target_user" to mapOf("id" to targetUserId),
                "create_call" to UUID.randomUUID().toString())
        hangUp(callId)
    }

    /** Hangs the call [callId] up (or declines it while it rings), telling the other side. */
    fun hangUp(callId: String) {
        val call = callsByCallId[callId] ?: return
        sendSignalling(call, EventType.CALL_HANGUP)
        call.endCall()
    }

    private fun sendSignalling(call: WebRtcCall, type: String, vararg content: Pair<String, Any>) {
        observedSession?.getRoom(call.nativeRoomId)?.sendService()
                ?.sendEvent(type, mapOf("call_id" to call.callId, "version" to "1") + content)
    }

    private fun addCall(mxCall: MxCall): WebRtcCall {
        val call = WebRtcCall(mxCall, mxCall.roomId, DevicePeerConnectionFactory.createPeerConnection(), context)
        call.addListener(object : WebRtcCall.Listener {
            private var connectedAt: Long? = null

            override fun onStateUpdate(call: MxCall) {
                val state = call.state
                if (state == CallState.Connected && connectedAt == null) connectedAt = System.currentTimeMillis()
                if (state !is CallState.Ended || callsByCallId[call.callId] == null) return
                // Recorded again as it ended: an incoming call whose caller hung up while it still rang is missed, an
                // answered one keeps its length.
                val answeredAt = connectedAt
                recordCall(call, isMissed = !call.isOutgoing && answeredAt == null && state.reason == REASON_REMOTE_HANGUP,
                        durationSeconds = answeredAt?.let { (System.currentTimeMillis() - it) / 1000 } ?: 0L)
                onCallEnded(call.callId)
            }
        })
        callsByCallId[mxCall.callId] = call
        setCurrentCall(call)
        // The calls tab lists the placed or received call.
        recordCall(mxCall, isMissed = false)
        context.startActivity(VectorCallActivity.newIntent(context, call.callId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return call
    }

    /** Puts [mxCall] in the [CallHistoryStore], replacing its earlier record. */
    private fun recordCall(mxCall: MxCall, isMissed: Boolean, durationSeconds: Long = 0L) {
        val peer = activeSessionDataSource.currentValue.orNull()?.getUser(mxCall.opponentUserId)
        CallHistoryStore.recordCall(
                context, mxCall.callId, mxCall.roomId, mxCall.opponentUserId, peer?.displayName.orEmpty(), peer?.avatarUrl,
                isVideo = mxCall.isVideoCall, isIncoming = !mxCall.isOutgoing, isMissed = isMissed, durationSeconds = durationSeconds,
        )
    }

    private fun observeSession(session: Session?) {
        if (session === observedSession) return
        observedSession?.eventStreamService()?.removeEventStreamListener(this)
        observedSession = session
        session?.eventStreamService()?.addEventStreamListener(this)
    }

    override fun onLiveEvent(roomId: String, event: Event) {
        if (event.getClearType() in CALL_EVENT_TYPES) mainHandler.post { onCallEvent(roomId, event) }
    }

    /** One call signalling [event] of [roomId]; the user's own events come back here too. */
    private fun onCallEvent(roomId: String, event: Event) {
        val session = observedSession ?: return
        val content = event.getClearContent() ?: return
        val callId = content["call_id"] as? String ?: return
        val sender = event.senderId ?: return
        val fromMe = sender == session.myUserId
        val call = callsByCallId[callId]
        when (event.getClearType()) {
            EventType.CALL_INVITE -> if (!fromMe && call == null && currentCall == null) {
                val offer = (content["offer"] as? Map<*, *>)?.get("sdp") as? String
                addCall(MxCall(callId, roomId, sender, isVideoCall = offer?.contains("m=video") == true, isOutgoing = false))
                        .mxCall.state = CallState.LocalRinging
                context.startService(CallAndroidService.newIncomingCallIntent(context, callId))
            }
            // The other side answered our call; our own answer from another device takes the ringing call there.
            EventType.CALL_ANSWER -> when {
                call == null -> Unit
                !fromMe && call.mxCall.isOutgoing && call.mxCall.state == CallState.Dialing -> call.mxCall.state = CallState.Connected
                fromMe && call.mxCall.state == CallState.LocalRinging -> call.endCall(REASON_ANSWERED_ELSEWHERE)
            }
            EventType.CALL_HANGUP -> if (!fromMe) call?.endCall(REASON_REMOTE_HANGUP)
            // The other side held (its offer only sends) or resumed the call.
            EventType.CALL_NEGOTIATE -> if (!fromMe) {
                val sdp = (content["description"] as? Map<*, *>)?.get("sdp") as? String
                call?.updateHold(remote = sdp?.contains("a=sendonly") == true)
            }
            // The other side transferred the call: it ends here, and this side calls the target user in their direct room.
            EventType.CALL_REPLACES -> if (!fromMe && call != null && sender == call.mxCall.opponentUserId) {
                val targetUserId = (content["target_user"] as? Map<*, *>)?.get("id") as? String ?: return
                call.endCall(REASON_REPLACED)
                scope.launch {
                    runCatching {
                        val targetRoomId = session.roomService().getExistingDirectRoomWithUser(targetUserId)
                                ?: session.roomService().createDirectRoom(targetUserId)
                        startOutgoingCall(targetRoomId, targetUserId, call.mxCall.isVideoCall, content["create_call"] as? String)
                    }.onFailure { Timber.w(it, "Could not call the transfer's target") }
                }
            }
        }
    }

    override fun onPaginatedEvent(roomId: String, event: Event) = Unit

    override fun onEventDecrypted(event: Event, clearEvent: Map<String, Any>) = Unit

    override fun onEventDecryptionError(event: Event, cryptoError: MXCryptoError) = Unit

    override fun onLiveToDeviceEvent(event: Event) = Unit

    private fun onCallEnded(callId: String) {
        val call = callsByCallId.remove(callId) ?: return
        if (call.isSharingScreen) context.stopService(Intent(context, ScreenCaptureAndroidService::class.java))
        if (currentCall === call) setCurrentCall(callsByCallId.values.lastOrNull())
        listeners.forEach { it.onCallEnded(callId) }
    }

    private fun setCurrentCall(call: WebRtcCall?) {
        currentCall = call
        listeners.forEach { it.onCurrentCallChange(call) }
    }

    private fun sdp(isVideoCall: Boolean) = if (isVideoCall) "m=audio\nm=video" else "m=audio"

    companion object {
        private const val CALL_INVITE_LIFETIME_MS = 60_000L
        private const val REASON_ANSWERED_ELSEWHERE = "answered_elsewhere"
        private const val REASON_REPLACED = "replaced"
        /** The reason of a call that the other side hung up (or declined). */
        const val REASON_REMOTE_HANGUP = "user_hangup"
        private val CALL_EVENT_TYPES = setOf(EventType.CALL_INVITE, EventType.CALL_ANSWER, EventType.CALL_HANGUP, EventType.CALL_NEGOTIATE, EventType.CALL_REPLACES)
    }
}
