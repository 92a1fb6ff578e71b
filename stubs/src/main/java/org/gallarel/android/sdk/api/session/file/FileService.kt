// Stands in for the SDK's file download and cache service.
package org.gallarel.android.sdk.api.session.file

import org.gallarel.android.sdk.api.session.crypto.attachments.ElementToDecrypt
import java.io.File

interface FileService {
    /** Downloads [url] into the cache (decrypting it with [elementToDecrypt] when given). */
    suspend fun downloadFile(fileName: String, mimeType: String?, url: String?, elementToDecrypt: ElementToDecrypt? = null): File
    /** Whether [mxcUrl] has been downloaded into the cache already. */
    fun isFileInCache(mxcUrl: String?, fileName: String, mimeType: String?, elementToDecrypt: ElementToDecrypt? = null): Boolean
    fun clearCache()
    fun getCacheSize(): Long
}
