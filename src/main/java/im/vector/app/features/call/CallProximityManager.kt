package im.vector.app.features.call

import android.content.Context
import im.vector.app.core.resources.BuildMeta
import javax.inject.Inject

/**
 * Turns the screen off while the phone is held to the ear during a voice call.
 */
class CallProximityManager @Inject constructor(
        private val context: Context,
        private val buildMeta: BuildMeta,
)
