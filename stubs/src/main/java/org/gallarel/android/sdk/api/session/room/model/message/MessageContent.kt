// Stands in for the SDK's message content models: each converts to and from its event content.
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.events.model.Content

interface MessageContent {
    val msgType: String
    val body: String

    /** The event content this model stands for. */
    fun toContent(): Content

    companion object {
        /** The model of a message content, by its msgtype. */
        fun fromContent(content: Content?): MessageContent? {
            content ?: return null
            return when (content["msgtype"]) {
                MessageType.MSGTYPE_IMAGE -> MessageImageContent.fromContent(content)
                MessageType.MSGTYPE_VIDEO -> MessageVideoContent.fromContent(content)
                MessageType.MSGTYPE_FILE -> MessageFileContent.fromContent(content)
                MessageType.MSGTYPE_AUDIO -> MessageAudioContent.fromContent(content)
                MessageType.MSGTYPE_LOCATION -> MessageLocationContent.fromContent(content)
                null -> null
                else -> MessageTextContent.fromContent(content)
            }
        }
    }
}
