package im.vector.app.features.roomprofile.settings

import com.airbnb.mvrx.MavericksState

/**
 * The state of a room's settings screen ([RoomSettingsViewModel]).
 */
class RoomSettingsViewState : MavericksState
