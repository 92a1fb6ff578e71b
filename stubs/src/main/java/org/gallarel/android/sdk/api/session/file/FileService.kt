// Stands in for the SDK's file download and cache service.
package org.gallarel.android.sdk.api.session.file

import java.io.File

interface FileService {
    suspend fun downloadFile(fileName: String, mimeType: String?, url: String?): File
    fun clearCache()
    fun getCacheSize(): Long
}
