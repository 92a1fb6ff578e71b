// Stand-in for the SDK's call signalling model: one ICE candidate.
package org.gallarel.android.sdk.api.session.room.model.call

/** A network candidate for a call's media, as the other party needs it. */
data class CallCandidate(
    val sdpMid: String? = null,
    val sdpMLineIndex: Int = 0,
    val candidate: String? = null,
)
