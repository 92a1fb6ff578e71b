/*
 * Lets the user pick one or more files of any type through the system get-content picker, then
 * describes each returned Uri. startWith sends the request through a launcher the caller
 * registered, and the result goes to that launcher's callback, not to this class. The caller then
 * passes the result Intent to getSelectedFiles. It gathers the Uris, and toFile asks the content
 * resolver for each file's name, size and MIME type.
 */
package im.vector.lib.multipicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher
import im.vector.lib.multipicker.entity.MultiPickerFileType

/**
 * Lets the user pick files through the system document picker.
 */
class FilePicker {

    /**
     * EXTRA_ALLOW_MULTIPLE lets the picker answer with a clip of several Uris instead of a single
     * data Uri.
     */
    fun startWith(activityResultLauncher: ActivityResultLauncher<Intent>) {
        activityResultLauncher.launch(
                Intent(Intent.ACTION_GET_CONTENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("*/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        )
    }

    /** The files in the picker's result [data]: a single data Uri or a clip of several. */
    fun getSelectedFiles(context: Context, data: Intent?): List<MultiPickerFileType> {
        // A picker may fill both data and clipData, possibly with the same Uri, so distinct keeps
        // each file once; a null Intent gives an empty list.
        val uris = buildList {
            data?.data?.let(::add)
            data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let(::add) }
        }.distinct()
        return uris.map { uri -> toFile(context, uri) }
    }

    /**
     * A failing or empty query is swallowed by runCatching and leaves the defaults: the name falls
     * back to the Uri's last path segment and the size stays 0.
     */
    private fun toFile(context: Context, uri: Uri): MultiPickerFileType {
        var name: String? = null
        var size = 0L
        runCatching {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // getColumnIndex gives -1 for a column the provider lacks, and takeIf skips
                    // that column instead of reading index -1.
                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = cursor.getString(it) }
                    cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { size = cursor.getLong(it) }
                }
            }
        }
        return MultiPickerFileType(
                displayName = name ?: uri.lastPathSegment,
                size = size,
                mimeType = context.contentResolver.getType(uri),
                contentUri = uri,
        )
    }
}
