package im.vector.app.features.settings

import android.content.Context
import android.content.SharedPreferences
import im.vector.app.core.resources.BuildMeta
import javax.inject.Inject

/**
 * Saves the locale the user picks for the app; [VectorLocaleProvider] reads it back.
 */
class VectorLocale @Inject constructor(
        private val context: Context,
        private val buildMeta: BuildMeta,
        private val preferences: SharedPreferences,
)
