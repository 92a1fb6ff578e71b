package im.vector.app.core.pushers

import android.content.Context
import android.content.SharedPreferences
import im.vector.app.core.di.DefaultPreferences
import javax.inject.Inject

/**
 * Remembers the push endpoint and gateway the app registered with.
 */
class UnifiedPushStore @Inject constructor(
        private val context: Context,
        private val fcmHelper: FcmHelper,
        @DefaultPreferences private val defaultPrefs: SharedPreferences,
)
