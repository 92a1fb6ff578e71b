// Stands in for the SDK's message type names.
package org.gallarel.android.sdk.api.session.room.model.message

object MessageType {
    const val MSGTYPE_TEXT = "m.text"
    const val MSGTYPE_EMOTE = "m.emote"
    const val MSGTYPE_NOTICE = "m.notice"
    const val MSGTYPE_IMAGE = "m.image"
    const val MSGTYPE_AUDIO = "m.audio"
    const val MSGTYPE_VIDEO = "m.video"
    const val MSGTYPE_FILE = "m.file"
    const val MSGTYPE_LOCATION = "m.location"
    const val MSGTYPE_STICKER_LOCAL = "org.gallarel.android.sdk.sticker"
    const val MSGTYPE_POLL_START = "org.gallarel.android.sdk.poll.start"
}
