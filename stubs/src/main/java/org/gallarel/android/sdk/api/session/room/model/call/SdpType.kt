// Stand-in for the SDK's call signalling model: the kind of a session description.
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json

/** Whether a session description offers a call or answers one. */
enum class SdpType {
    @Json(name = "offer")
    OFFER,

    @Json(name = "answer")
    ANSWER,
}
