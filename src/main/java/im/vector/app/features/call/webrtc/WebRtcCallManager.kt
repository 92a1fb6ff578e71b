package im.vector.app.features.call.webrtc

import android.content.Context
import im.vector.app.ActiveSessionDataSource
import im.vector.app.features.call.history.CallHistoryStore
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Singleton
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.MxCall
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.getUser

/**
 * Holds the calls of this device and the one in front ([getCurrentCall]); tells its listeners
 * when the current call changes or a call ends. Placed calls go to the [CallHistoryStore].
 */
@Singleton
class WebRtcCallManager @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val context: Context,
) {

    interface Listener {
        fun onCurrentCallChange(call: WebRtcCall?) {}
        fun onCallEnded(callId: String) {}
    }

    private val listeners = CopyOnWriteArraySet<Listener>()
    private val callsByCallId = LinkedHashMap<String, WebRtcCall>()
    private var currentCall: WebRtcCall? = null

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
        val mxCall = MxCall(
                callId = existingCallId ?: UUID.randomUUID().toString(),
                roomId = nativeRoomId,
                opponentUserId = otherUserId,
                isVideoCall = isVideoCall,
                isOutgoing = true,
        )
        val call = WebRtcCall(mxCall, nativeRoomId)
        call.addListener(object : WebRtcCall.Listener {
            override fun onStateUpdate(call: MxCall) {
                if (call.state is CallState.Ended) onCallEnded(call.callId)
            }
        })
        callsByCallId[mxCall.callId] = call
        setCurrentCall(call)
        room.sendService().sendEvent(
                EventType.CALL_INVITE,
                mapOf(
                        "call_id" to mxCall.callId,
                        "version" to "1",
                        "lifetime" to CALL_INVITE_LIFETIME_MS,
                        "invitee" to otherUserId,
                        "offer" to mapOf("type" to "offer", "sdp" to if (isVideoCall) "m=audio\nm=video" else "m=audio"),
                ),
        )
        mxCall.state = CallState.Dialing
        // The calls tab lists the placed call.
        val peer = session.getUser(otherUserId)
        CallHistoryStore.recordCall(
                context, mxCall.callId, nativeRoomId, otherUserId, peer?.displayName.orEmpty(), peer?.avatarUrl,
                isVideo = isVideoCall, isIncoming = false, isMissed = false,
        )
    }

    private fun onCallEnded(callId: String) {
        val call = callsByCallId.remove(callId) ?: return
        if (currentCall === call) setCurrentCall(callsByCallId.values.lastOrNull())
        listeners.forEach { it.onCallEnded(callId) }
    }

    private fun setCurrentCall(call: WebRtcCall?) {
        currentCall = call
        listeners.forEach { it.onCurrentCallChange(call) }
    }

    private companion object {
        const val CALL_INVITE_LIFETIME_MS = 60_000L
    }
}
