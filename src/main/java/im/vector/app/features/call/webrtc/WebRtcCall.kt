package im.vector.app.features.call.webrtc

import java.util.concurrent.CopyOnWriteArraySet
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.MxCall

/**
 * One call of this device: its signalling ([mxCall]) and the room it belongs to. Listeners hear
 * every state change of the signalling.
 */
class WebRtcCall(
        val mxCall: MxCall,
        val nativeRoomId: String,
) : MxCall.StateListener {

    interface Listener {
        fun onStateUpdate(call: MxCall) {}
    }

    private val listeners = CopyOnWriteArraySet<Listener>()

    val callId: String
        get() = mxCall.callId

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

    /** Ends the call on this side. */
    fun endCall(reason: String? = null) {
        mxCall.state = CallState.Ended(reason)
    }
}
