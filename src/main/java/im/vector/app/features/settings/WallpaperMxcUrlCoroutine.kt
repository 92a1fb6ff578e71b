/*
 * Passes the given Uri to the fragment's uploadWallpaperToMxc and returns that call's string
 * result.
 */
package im.vector.app.features.settings

import android.net.Uri

internal class WallpaperMxcUrlCoroutine(
        private val fragment: VectorSettingsGeneralFragment,
        private val uri: Uri,
) {
    suspend fun run(): String {
        return fragment.uploadWallpaperToMxc(uri)
    }
}
