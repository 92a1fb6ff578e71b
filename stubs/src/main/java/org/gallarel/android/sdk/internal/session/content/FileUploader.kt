// Stands in for the SDK's uploader: posts a file to the homeserver's media repository.
package org.gallarel.android.sdk.internal.session.content

import android.content.Context
import android.net.Uri
import com.squareup.moshi.Moshi
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.URLEncoder

class FileUploader(
        private val okHttpClient: OkHttpClient,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val context: Context,
        private val temporaryFileCreator: TemporaryFileCreator,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val contentUrlResolver: ContentUrlResolver,
        private val moshi: Moshi
) {

    /** Uploads the content behind [uri]; returns its mxc URI. */
    suspend fun uploadFromUri(uri: Uri, filename: String?, mimeType: String?): String = withContext(coroutineDispatchers.io) {
        val file = temporaryFileCreator.create()
        try {
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                    ?: throw IOException("Cannot read $uri")
            uploadFile(file, filename, mimeType)
        } finally {
            file.delete()
        }
    }

    /** Uploads [file]; returns its mxc URI. */
    suspend fun uploadFile(file: File, filename: String?, mimeType: String?): String = withContext(coroutineDispatchers.io) {
        val url = contentUrlResolver.uploadUrl + (filename?.let { "?filename=" + URLEncoder.encode(it, "UTF-8") } ?: "")
        val request = Request.Builder().url(url).post(file.asRequestBody(mimeType?.toMediaTypeOrNull())).build()
        okHttpClient.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException("Upload failed: ${response.code} $body").also { globalErrorReceiver.handleGlobalError(it) }
            JSONObject(body).getString("content_uri")
        }
    }
}
