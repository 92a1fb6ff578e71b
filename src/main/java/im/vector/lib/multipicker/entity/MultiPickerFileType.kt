/*
 * One picked file; size is 0 when the provider reports none.
 */
package im.vector.lib.multipicker.entity

import android.net.Uri

data class MultiPickerFileType(
        val displayName: String?,
        val size: Long,
        val mimeType: String?,
        val contentUri: Uri,
)
