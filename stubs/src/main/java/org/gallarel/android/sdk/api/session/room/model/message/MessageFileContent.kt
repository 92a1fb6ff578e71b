// Stands in for the SDK's file message content.
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.events.model.Content

data class MessageFileContent(
        override val msgType: String = MessageType.MSGTYPE_FILE,
        override val body: String = "",
        val filename: String? = null,
        val info: MediaInfo? = null,
        val url: String? = null,
        val file: Map<String, Any>? = null
) : MessageContent {
    val mimeType: String? get() = info?.mimeType

    /** The file's name: its own, else the message body. */
    fun getFileName(): String = filename ?: body

    override fun toContent(): Content = listOfNotNull(
            "msgtype" to msgType, "body" to body, filename?.let { "filename" to it }, info?.let { "info" to it.toContent() },
            url?.let { "url" to it }, file?.let { "file" to it }
    ).toMap()

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun fromContent(content: Content) = MessageFileContent(
                content["msgtype"] as? String ?: MessageType.MSGTYPE_FILE, content["body"] as? String ?: "", content["filename"] as? String,
                MediaInfo.fromContent(content["info"] as? Map<*, *>), content["url"] as? String, content["file"] as? Map<String, Any>
        )
    }
}
