// Stands in for the SDK's sticker content (an m.sticker event: an image without a msgtype).
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.events.model.Content

data class MessageStickerContent(
        override val msgType: String = MessageType.MSGTYPE_STICKER_LOCAL,
        override val body: String = "",
        val info: MediaInfo? = null,
        val url: String? = null
) : MessageContent {
    val mimeType: String? get() = info?.mimeType

    override fun toContent(): Content = listOfNotNull(
            "body" to body, info?.let { "info" to it.toContent() }, url?.let { "url" to it }
    ).toMap()

    companion object {
        fun fromContent(content: Content) = MessageStickerContent(
                body = content["body"] as? String ?: "", info = MediaInfo.fromContent(content["info"] as? Map<*, *>), url = content["url"] as? String
        )
    }
}
