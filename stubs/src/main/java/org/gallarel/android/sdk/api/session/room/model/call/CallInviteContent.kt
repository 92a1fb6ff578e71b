// Stand-in for the SDK's call signalling model: the content of a call invite event.
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An invitation to a call: its id, the caller's offer and how long the invite lives. */
@JsonClass(generateAdapter = true)
data class CallInviteContent(
    @Json(name = "call_id") val callId: String?,
    @Json(name = "party_id") val partyId: String? = null,
    @Json(name = "offer") val offer: Offer?,
    @Json(name = "version") val version: String?,
    /** How long the invite is valid, in milliseconds. */
    @Json(name = "lifetime") val lifetime: Int?,
    /** The one user invited, or null for anyone in the room. */
    @Json(name = "invitee") val invitee: String? = null,
    @Json(name = "capabilities") val capabilities: CallCapabilities? = null,
    /** The call this one replaces, in a transfer. */
    @Json(name = "replaces_call_id") val replacesCallId: String? = null,
) {
    /** The caller's session description. */
    @JsonClass(generateAdapter = true)
    data class Offer(
        @Json(name = "type") val type: SdpType? = SdpType.OFFER,
        @Json(name = "sdp") val sdp: String?,
    )
}
