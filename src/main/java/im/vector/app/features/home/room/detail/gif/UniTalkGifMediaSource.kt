package im.vector.app.features.home.room.detail.gif

import org.gallarel.android.sdk.api.session.crypto.attachments.ElementToDecrypt

/**
 * Where to load a saved GIF's picture from: an mxc [url], decrypted with [elementToDecrypt] when
 * the file is encrypted.
 */
data class UniTalkGifMediaSource(
        val url: String,
        val elementToDecrypt: ElementToDecrypt?,
        val mimeType: String,
        val fileName: String,
        val isVideo: Boolean,
)
