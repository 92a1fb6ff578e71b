package im.vector.app.features.settings.labs

import com.airbnb.mvrx.MavericksState

/**
 * The state of the labs page; the page keeps its switches in the app's preferences.
 */
class VectorSettingsLabsViewState : MavericksState
