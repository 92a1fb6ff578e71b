// Stands in for the SDK's location message content.
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.events.model.Content

data class MessageLocationContent(
        override val msgType: String = MessageType.MSGTYPE_LOCATION,
        override val body: String = "",
        val geoUri: String = "",
        /** The location in the extensible-events form, when sent. */
        val unstableLocationInfo: Map<String, Any>? = null
) : MessageContent {

    /** The geo URI of the extensible-events block when present, else the classic one. */
    fun getBestGeoUri(): String = unstableLocationInfo?.get("uri") as? String ?: geoUri

    override fun toContent(): Content = listOfNotNull(
            "msgtype" to msgType, "body" to body, "geo_uri" to geoUri, unstableLocationInfo?.let { LOCATION_KEY to it }
    ).toMap()

    companion object {
        const val LOCATION_KEY = "org.matrix.msc3488.location"

        @Suppress("UNCHECKED_CAST")
        fun fromContent(content: Content) = MessageLocationContent(
                content["msgtype"] as? String ?: MessageType.MSGTYPE_LOCATION, content["body"] as? String ?: "",
                content["geo_uri"] as? String ?: "", content[LOCATION_KEY] as? Map<String, Any>
        )
    }
}
