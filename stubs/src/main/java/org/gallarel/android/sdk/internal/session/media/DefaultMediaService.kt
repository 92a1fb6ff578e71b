// Stands in for the SDK's media service: uploads go to the homeserver stand-in's media store.
package org.gallarel.android.sdk.internal.session.media

import android.net.Uri
import org.gallarel.android.sdk.api.session.media.MediaService
import org.gallarel.android.sdk.internal.session.content.FileUploader

class DefaultMediaService(
        private val clearPreviewUrlCacheTask: ClearPreviewUrlCacheTask,
        private val getPreviewUrlTask: GetPreviewUrlTask,
        private val getRawPreviewUrlTask: GetRawPreviewUrlTask,
        private val urlsExtractor: UrlsExtractor,
        private val fileUploader: FileUploader
) : MediaService {
    override suspend fun uploadContent(uri: Uri, filename: String, mimeType: String): String =
            fileUploader.uploadFromUri(uri, filename, mimeType)
}
