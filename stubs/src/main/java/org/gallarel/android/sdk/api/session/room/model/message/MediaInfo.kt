// Stands in for the SDK's image/video info block of a media message.
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.events.model.Content

data class MediaInfo(
        val mimeType: String? = null,
        val width: Int = 0,
        val height: Int = 0,
        val size: Long = 0,
        val duration: Int = 0,
        val thumbnailUrl: String? = null
) {
    fun toContent(): Content = listOfNotNull(
            mimeType?.let { "mimetype" to it }, "w" to width, "h" to height, "size" to size,
            duration.takeIf { it > 0 }?.let { "duration" to it }, thumbnailUrl?.let { "thumbnail_url" to it }
    ).toMap()

    companion object {
        fun fromContent(content: Map<*, *>?): MediaInfo? = content?.let {
            MediaInfo(
                    it["mimetype"] as? String, (it["w"] as? Number)?.toInt() ?: 0, (it["h"] as? Number)?.toInt() ?: 0,
                    (it["size"] as? Number)?.toLong() ?: 0, (it["duration"] as? Number)?.toInt() ?: 0, it["thumbnail_url"] as? String
            )
        }
    }
}
