// Stands in for the SDK's temporary file helper.
package org.gallarel.android.sdk.internal.util

import android.content.Context
import java.io.File
import java.util.UUID
import javax.inject.Inject

class TemporaryFileCreator @Inject constructor(private val context: Context) {
    fun create(): File = File(context.cacheDir, "upload_${UUID.randomUUID()}").also { it.deleteOnExit() }
}
