/*
 * Maps WebRTC ICE candidates to SDK call candidates field by field, and SDK SDP types to WebRTC
 * session description types.
 */
package im.vector.app.features.call.utils

import org.gallarel.android.sdk.api.session.room.model.call.CallCandidate
import org.gallarel.android.sdk.api.session.room.model.call.SdpType
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

fun List<IceCandidate>.mapToCallCandidate(): List<CallCandidate> {
    return map {
        CallCandidate(
                sdpMid = it.sdpMid,
                sdpMLineIndex = it.sdpMLineIndex,
                candidate = it.sdp
        )
    }
}

fun SdpType.asWebRTC(): SessionDescription.Type {
    return when (this) {
        // Every SdpType other than OFFER becomes ANSWER.
        SdpType.OFFER -> SessionDescription.Type.OFFER
        else          -> SessionDescription.Type.ANSWER
    }
}
