package im.vector.app.features.onboarding

import android.content.Context
import javax.inject.Inject

/**
 * Finds the file name of a picked content URI.
 */
class UriFilenameResolver @Inject constructor(
        private val context: Context,
)
