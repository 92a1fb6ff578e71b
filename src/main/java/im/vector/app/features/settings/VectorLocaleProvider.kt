package im.vector.app.features.settings

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Gives the locale the user chose for the app.
 */
class VectorLocaleProvider @Inject constructor(
        private val preferences: SharedPreferences,
)
