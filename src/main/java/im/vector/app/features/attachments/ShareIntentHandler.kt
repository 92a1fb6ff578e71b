package im.vector.app.features.attachments

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import javax.inject.Inject

/**
 * Reads the files that another app shares into a room.
 */
class ShareIntentHandler @Inject constructor() {

    /**
     * Hands what [intent] (ACTION_SEND or ACTION_SEND_MULTIPLE) shares on: its files to [onFile], else its
     * text to [onPlainText]. False when it shares neither.
     */
    fun handleIncomingShareIntent(
            context: Context,
            intent: Intent,
            onFile: (List<ContentAttachmentData>) -> Unit,
            onPlainText: (String) -> Unit,
    ): Boolean {
        val streams = when (intent.action) {
            Intent.ACTION_SEND -> listOfNotNull(IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java))
            Intent.ACTION_SEND_MULTIPLE -> IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
            else -> return false
        }.filter { it.isForeignContent(context) }
        val text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
        when {
            // The files are read as a picker's result of several.
            streams.isNotEmpty() -> AttachmentsHelper(context, onFile).onMediaResult(Intent().apply {
                clipData = ClipData.newRawUri(null, streams.first()).apply { streams.drop(1).forEach { addItem(ClipData.Item(it)) } }
            })
            !text.isNullOrEmpty() -> onPlainText(text)
            else -> return false
        }
        return true
    }

    private fun Uri.isForeignContent(context: Context): Boolean {
        if (scheme != ContentResolver.SCHEME_CONTENT) return false
        val providerPackage = authority?.let { context.packageManager.resolveContentProvider(it, 0)?.packageName }
        return providerPackage != context.packageName
    }
}
