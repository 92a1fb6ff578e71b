package im.vector.app.features.onboarding

import im.vector.app.core.platform.ScreenOrientationLocker
import im.vector.app.core.resources.BuildMeta
import im.vector.app.features.VectorFeatures
import javax.inject.Inject

/**
 * Picks the onboarding flow the build shows.
 */
class OnboardingVariantFactory @Inject constructor(
        private val vectorFeatures: VectorFeatures,
        private val orientationLocker: ScreenOrientationLocker,
        private val buildMeta: BuildMeta,
)
