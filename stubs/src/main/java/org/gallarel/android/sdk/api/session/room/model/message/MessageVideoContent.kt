// Stands in for the SDK's video message content.
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.events.model.Content

data class MessageVideoContent(
        override val msgType: String = MessageType.MSGTYPE_VIDEO,
        override val body: String = "",
        val info: MediaInfo? = null,
        val url: String? = null,
        val file: Map<String, Any>? = null
) : MessageContent {
    val mimeType: String? get() = info?.mimeType

    override fun toContent(): Content = listOfNotNull(
            "msgtype" to msgType, "body" to body, info?.let { "info" to it.toContent() }, url?.let { "url" to it }, file?.let { "file" to it }
    ).toMap()

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun fromContent(content: Content) = MessageVideoContent(
                content["msgtype"] as? String ?: MessageType.MSGTYPE_VIDEO, content["body"] as? String ?: "",
                MediaInfo.fromContent(content["info"] as? Map<*, *>), content["url"] as? String, content["file"] as? Map<String, Any>
        )
    }
}
