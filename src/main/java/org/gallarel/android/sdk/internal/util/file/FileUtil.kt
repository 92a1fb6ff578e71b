package org.gallarel.android.sdk.internal.util.file

import android.webkit.MimeTypeMap

/**
 * Convert filename to safe filename with taking care of mimeType.
 * Unsafe characters are replaced by '_', and the extension matching the mimeType is appended
 * if the name does not already end with it.
 * [null, image/png] -> file.png
 * [foo.image, image/png] -> foo.image.png
 * [foo.png, image/png] -> foo.png
 */
fun safeFileName(fileName: String?, mimeType: String?): String {
    val safeFileName = StringBuilder()

    // Each backslash, slash, ?, %, *, :, |, ", <, > or whitespace becomes '_'. Only a null or
    // empty name falls back to "file".
    val safeName = fileName
            ?.replace("[\\\\/?%*:|\"<>\\s]".toRegex(), "_")
            ?.takeIf { it.isNotEmpty() }
            ?: "file"

    safeFileName.append(safeName)

    val extension = mimeType
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }

    if (extension != null) {
        // Case-sensitive, so "foo.PNG" with image/png becomes "foo.PNG.png".
        val currentExtension = safeName.substringAfterLast(".", "")
        if (currentExtension.isEmpty() || currentExtension != extension) {
            safeFileName.append(".")
            safeFileName.append(extension)
        }
    }

    return safeFileName.toString()
}
