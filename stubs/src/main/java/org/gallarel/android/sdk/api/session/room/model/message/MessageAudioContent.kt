// Stands in for the SDK's audio message content (audio files and voice messages).
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.events.model.Content

data class MessageAudioContent(
        override val msgType: String = MessageType.MSGTYPE_AUDIO,
        override val body: String = "",
        val info: MediaInfo? = null,
        val url: String? = null,
        val file: Map<String, Any>? = null,
        /** Set on a voice message recorded in the app rather than an audio file. */
        val voiceMessageIndicator: Map<String, Any>? = null
) : MessageContent {
    val mimeType: String? get() = info?.mimeType

    override fun toContent(): Content = listOfNotNull(
            "msgtype" to msgType, "body" to body, info?.let { "info" to it.toContent() }, url?.let { "url" to it },
            file?.let { "file" to it }, voiceMessageIndicator?.let { VOICE_KEY to it }
    ).toMap()

    companion object {
        const val VOICE_KEY = "org.matrix.msc3245.voice"

        @Suppress("UNCHECKED_CAST")
        fun fromContent(content: Content) = MessageAudioContent(
                content["msgtype"] as? String ?: MessageType.MSGTYPE_AUDIO, content["body"] as? String ?: "",
                MediaInfo.fromContent(content["info"] as? Map<*, *>), content["url"] as? String, content["file"] as? Map<String, Any>,
                content[VOICE_KEY] as? Map<String, Any>
        )
    }
}
