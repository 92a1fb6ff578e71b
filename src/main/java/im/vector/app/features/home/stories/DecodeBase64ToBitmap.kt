package im.vector.app.features.home.stories

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

/**
 * Decodes a story image given as base64 text (with or without a `data:...;base64,` prefix), or
 * read from the file:// or content:// address (content through [context]) that a story made on
 * this device keeps; null when [data] is null or holds no readable image.
 */
fun decodeBase64ToBitmap(data: String?, context: Context? = null): Bitmap? {
    if (data.isNullOrBlank()) return null
    val uri = Uri.parse(data)
    when (uri.scheme) {
        ContentResolver.SCHEME_FILE -> return BitmapFactory.decodeFile(uri.path)
        ContentResolver.SCHEME_CONTENT -> return runCatching {
            context?.contentResolver?.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }.getOrNull()
    }
    val encoded = data.substringAfter("base64,", data)
    return try {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}
