/*
 * Suspend callable that builds a square badge File from the given Uri through UniTalkPremiumMedia;
 * the result may be null.
 */
package im.vector.app.features.settings

import android.net.Uri

import im.vector.app.features.unitalk.UniTalkPremiumMedia

import java.io.File

internal class VectorSettingsPremiumFragmentCreateSquareBadgeFile(
    private val fragment: VectorSettingsPremiumFragment,
    private val uri: Uri
) {
    suspend operator fun invoke(): File? {
        // requireContext throws if the fragment is not attached.
        val applicationContext = fragment.requireContext().applicationContext
        return UniTalkPremiumMedia.createSquareBadgeFile(applicationContext, uri)
    }
}
