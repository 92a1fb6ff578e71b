/*
 * Decides from the Uri's scheme whether a string names a file on this device.
 */
package im.vector.app.core.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import javax.inject.Inject

/**
 * Tells local files (content:// or file:// Uris, plain paths) from remote media URLs.
 */
class LocalFilesHelper @Inject constructor(private val context: Context) {

    fun isLocalFile(fileUri: String?): Boolean {
        if (fileUri.isNullOrBlank()) return false
        val uri = Uri.parse(fileUri)
        // Content Uris count as local without a lookup; file Uris and scheme-less paths count only
        // when the file exists; any other scheme, such as https, counts as remote.
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> true
            ContentResolver.SCHEME_FILE -> uri.path?.let { File(it).exists() } == true
            null -> File(fileUri).exists()
            else -> false
        }
    }
}
