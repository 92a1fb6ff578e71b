package im.vector.app.core.pushers

import android.content.Context
import im.vector.app.features.VectorFeatures
import javax.inject.Inject

/**
 * Registers the app with a UnifiedPush distributor.
 */
class RegisterUnifiedPushUseCase @Inject constructor(
        private val context: Context,
        private val vectorFeatures: VectorFeatures,
)
