package im.vector.app.features.widgets.permissions

import com.airbnb.mvrx.MavericksState

/**
 * The state of [RoomWidgetPermissionViewModel].
 */
class RoomWidgetPermissionViewState : MavericksState
