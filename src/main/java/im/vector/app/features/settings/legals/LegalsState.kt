package im.vector.app.features.settings.legals

import com.airbnb.mvrx.MavericksState

/**
 * The state of the legal notices screen; it keeps none of its own yet.
 */
class LegalsState : MavericksState
