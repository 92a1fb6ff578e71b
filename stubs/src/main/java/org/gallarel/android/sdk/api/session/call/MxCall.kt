// Stands in for the SDK's MxCall: the signalling side of one call between two users in a room.
package org.gallarel.android.sdk.api.session.call

import java.util.concurrent.CopyOnWriteArraySet

open class MxCall(
        val callId: String,
        val roomId: String,
        val opponentUserId: String,
        val isVideoCall: Boolean,
        val isOutgoing: Boolean,
) {
    interface StateListener {
        fun onStateUpdate(call: MxCall)
    }

    private val listeners = CopyOnWriteArraySet<StateListener>()

    /** Setting a new state tells every listener. */
    var state: CallState = CallState.Idle
        set(value) {
            if (field == value) return
            field = value
            listeners.forEach { it.onStateUpdate(this) }
        }

    fun addListener(listener: StateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: StateListener) {
        listeners.remove(listener)
    }
}
