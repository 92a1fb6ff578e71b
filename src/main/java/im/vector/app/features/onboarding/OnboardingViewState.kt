package im.vector.app.features.onboarding

import com.airbnb.mvrx.MavericksState

/**
 * The state of [OnboardingViewModel].
 */
class OnboardingViewState : MavericksState
