package im.vector.app.features.settings.crosssigning

import com.airbnb.mvrx.MavericksState

/**
 * The state of the cross-signing settings; they keep none of their own yet.
 */
class CrossSigningSettingsViewState : MavericksState
