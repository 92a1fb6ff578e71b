package im.vector.app.features.attachments

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import im.vector.lib.multipicker.MultiPicker
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/**
 * Opens the gallery or the file picker for the composer, and turns what the user picked into
 * [ContentAttachmentData] for [callback].
 */
class AttachmentsHelper(
        private val context: Context,
        private val callback: (List<ContentAttachmentData>) -> Unit,
) {

    /** Lets the user pick images and videos. */
    fun selectGallery(activityResultLauncher: ActivityResultLauncher<Intent>) {
        activityResultLauncher.launch(
                Intent(Intent.ACTION_GET_CONTENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("image/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        )
    }

    /** Lets the user pick any files. */
    fun selectFile(activityResultLauncher: ActivityResultLauncher<Intent>) {
        MultiPicker.get(MultiPicker.FILE).startWith(activityResultLauncher)
    }

    /** Hands the picker's result [data] to the callback; a cancelled pick gives nothing. */
    fun onMediaResult(data: Intent?) {
        val attachments = MultiPicker.get(MultiPicker.FILE).getSelectedFiles(context, data).map { file ->
            val mimeType = file.mimeType
            ContentAttachmentData(
                    size = file.size,
                    name = file.displayName,
                    queryUri = file.contentUri,
                    mimeType = mimeType,
                    type = when {
                        mimeType == null -> ContentAttachmentData.Type.FILE
                        mimeType.startsWith("image/") -> ContentAttachmentData.Type.IMAGE
                        mimeType.startsWith("video/") -> ContentAttachmentData.Type.VIDEO
                        mimeType.startsWith("audio/") -> ContentAttachmentData.Type.AUDIO
                        else -> ContentAttachmentData.Type.FILE
                    },
            )
        }
        if (attachments.isNotEmpty()) callback(attachments)
    }
}
