/*
 * Copies text to the clipboard through an injected Context.
 */
package im.vector.app.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.getSystemService
import javax.inject.Inject

/**
 * Puts a text on the system clipboard.
 */
class CopyToClipboardUseCase @Inject constructor(
        private val context: Context,
) {

    fun execute(text: CharSequence) {
        // If the clipboard service lookup returns null the copy is skipped; the clip has no label.
        context.getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
