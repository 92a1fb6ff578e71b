// Stands in for the SDK's media service.
package org.gallarel.android.sdk.api.session.media

import android.net.Uri

interface MediaService {
    /** Uploads a content and returns its mxc URI. */
    suspend fun uploadContent(uri: Uri, filename: String, mimeType: String): String
}
