package im.vector.app.features.analytics.ui.consent

import com.airbnb.mvrx.MavericksState

/**
 * The state of [AnalyticsConsentViewModel].
 */
class AnalyticsConsentViewState : MavericksState
