package im.vector.app.features.settings.devices.v2.more

import com.airbnb.mvrx.MavericksState

/**
 * The state of the sheet that explains sessions; it keeps none of its own yet.
 */
class SessionLearnMoreViewState : MavericksState
