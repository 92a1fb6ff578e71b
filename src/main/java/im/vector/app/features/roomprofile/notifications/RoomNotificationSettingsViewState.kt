package im.vector.app.features.roomprofile.notifications

import com.airbnb.mvrx.MavericksState

/**
 * The state of a room's notification settings screen ([RoomNotificationSettingsViewModel]).
 */
class RoomNotificationSettingsViewState : MavericksState
