/*
 * Shows the cache size as the preference summary, showing a loading text while the suspend
 * measurement runs, and binds a click that clears Glide's memory and disk caches plus the session
 * file cache, then measures and shows the size again.
 */
package im.vector.app.features.settings

import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference

import com.bumptech.glide.Glide

import im.vector.app.core.preference.VectorPreference
import im.vector.app.core.utils.TextUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the cache size in the preference and clears the caches when it is clicked.
 */
internal suspend fun VectorSettingsGeneralFragment.bindCacheSizePreference(preference: VectorPreference) {
    preference.summary = getString(im.vector.lib.strings.R.string.loading)

    val cacheSize = getCacheSize()

    preference.summary = TextUtils.formatFileSize(requireContext(), cacheSize)
    preference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
        lifecycleScope.launch(Dispatchers.Main) {
            displayLoadingView()

            Glide.get(requireContext())
                    .clearMemory()

            session.fileService().clearCache()

            val size = withContext(Dispatchers.IO) {
                // Glide requires disk cache clearing off the main thread, so it runs on IO
                // together with measuring the new size.
                Glide.get(requireContext()).clearDiskCache()
                getCacheSize()
            }

            it.summary = TextUtils.formatFileSize(requireContext(), size)

            hideLoadingView()
        }

        // Returning false reports the click as not handled.
        false
    }
}
