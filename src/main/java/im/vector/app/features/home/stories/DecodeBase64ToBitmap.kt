package im.vector.app.features.home.stories

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Decodes a story image given as base64 text (with or without a `data:...;base64,` prefix);
 * null when [data] is null or is not an encoded image.
 */
fun decodeBase64ToBitmap(data: String?): Bitmap? {
    if (data.isNullOrBlank()) return null
    val encoded = data.substringAfter("base64,", data)
    return try {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}
