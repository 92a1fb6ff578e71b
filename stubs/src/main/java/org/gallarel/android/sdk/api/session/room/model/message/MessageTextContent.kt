// Stands in for the SDK's text-like message content (text, notice, emote and other msgtypes).
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.events.model.Content

data class MessageTextContent(
        override val msgType: String = MessageType.MSGTYPE_TEXT,
        override val body: String = "",
        val format: String? = null,
        val formattedBody: String? = null
) : MessageContent {
    override fun toContent(): Content = listOfNotNull(
            "msgtype" to msgType, "body" to body, format?.let { "format" to it }, formattedBody?.let { "formatted_body" to it }
    ).toMap()

    companion object {
        fun fromContent(content: Content) = MessageTextContent(
                content["msgtype"] as? String ?: MessageType.MSGTYPE_TEXT, content["body"] as? String ?: "",
                content["format"] as? String, content["formatted_body"] as? String
        )
    }
}
