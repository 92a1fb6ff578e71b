// Stands in for the SDK's attachment picked for sending.
package org.gallarel.android.sdk.api.session.content

import android.net.Uri

data class ContentAttachmentData(
        val size: Long = 0,
        val duration: Long? = 0,
        val date: Long = 0,
        val height: Long? = 0,
        val width: Long? = 0,
        val name: String? = null,
        val queryUri: Uri,
        val mimeType: String?,
        val type: Type
) {
    enum class Type { FILE, IMAGE, AUDIO, VIDEO, VOICE_MESSAGE }
}
