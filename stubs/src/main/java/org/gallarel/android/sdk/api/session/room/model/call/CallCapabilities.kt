// Stand-in for the SDK's call signalling model: what a calling client supports.
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The call features a client supports. */
@JsonClass(generateAdapter = true)
data class CallCapabilities(
    /** Whether the client can be transferred to another party. */
    @Json(name = "m.call.transferee") val transferee: Boolean? = null,
)
