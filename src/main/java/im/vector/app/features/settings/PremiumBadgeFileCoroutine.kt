/*
 * Builds a badge file from the given image Uri by calling
 * UniTalkPremiumMedia.createSquareBadgeFile with the fragment's application context, and returns
 * the File or null it yields.
 */
package im.vector.app.features.settings

import android.net.Uri
import im.vector.app.features.unitalk.UniTalkPremiumMedia
import java.io.File

internal class PremiumBadgeFileCoroutine(
        private val fragment: VectorSettingsGeneralFragment,
        private val uri: Uri,
) {
    suspend fun run(): File? {
        return UniTalkPremiumMedia.createSquareBadgeFile(fragment.requireContext().applicationContext, uri)
    }
}
