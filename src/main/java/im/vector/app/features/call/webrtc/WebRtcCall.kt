package im.vector.app.features.call.webrtc

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.webrtc.DtmfSender
import org.webrtc.PeerConnection
import org.webrtc.standin.DevicePeerConnectionFactory
import java.util.concurrent.CopyOnWriteArraySet
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.MxCall

/**
 * One call of this device: its signalling ([mxCall]), the room it belongs to and the media link
 * ([peerConnection]), whose quality [connectionStats] follows. Listeners hear every state change
 * of the signalling.
 */
class WebRtcCall(
        val mxCall: MxCall,
        val nativeRoomId: String,
        private val peerConnection: PeerConnection,
) : MxCall.StateListener {

    interface Listener {
        fun onStateUpdate(call: MxCall) {}
        fun onHoldUpdate(call: WebRtcCall) {}
    }

    private val listeners = CopyOnWriteArraySet<Listener>()

    private val _connectionStats = MutableStateFlow(CallConnectionStats.Measuring)

    /** The link's quality as its peer connection last measured it. */
    val connectionStats: StateFlow<CallConnectionStats> = _connectionStats

    /** Whether this side holds the call, and whether the other side does. */
    var isLocalOnHold = false
        private set
    var isRemoteOnHold = false
        private set

    val callId: String
        get() = mxCall.callId

    /** The DTMF sender of the call's audio (the device's peer connection hands it out). */
    val dtmfSender: DtmfSender? = DevicePeerConnectionFactory.dtmfSender(peerConnection)

    init {
        mxCall.addListener(this)
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onStateUpdate(call: MxCall) {
        listeners.forEach { it.onStateUpdate(call) }
    }

    /** Sets who holds the call (null keeps that side's hold as it is) and tells the listeners. */
    fun updateHold(local: Boolean? = null, remote: Boolean? = null) {
        isLocalOnHold = local ?: isLocalOnHold
        isRemoteOnHold = remote ?: isRemoteOnHold
        listeners.forEach { it.onHoldUpdate(this) }
    }

    /** Asks the peer connection for its stats and updates [connectionStats] with them. */
    fun refreshConnectionStats() {
        peerConnection.getStats { report -> _connectionStats.value = CallConnectionStats.fromReport(report) }
    }

    /** Plays the DTMF tone of [digit] (0-9, * or #) on the call's audio. */
    fun sendDtmfDigit(digit: String) {
        dtmfSender?.insertDtmf(digit, DTMF_TONE_MILLIS, DTMF_GAP_MILLIS)
    }

    /** Ends the call on this side. */
    fun endCall(reason: String? = null) {
        peerConnection.close()
        mxCall.state = CallState.Ended(reason)
    }
}

private const val DTMF_TONE_MILLIS = 100
private const val DTMF_GAP_MILLIS = 70
