package im.vector.app.features.roommemberprofile.devices

import com.airbnb.mvrx.MavericksState

/**
 * The state of the bottom sheet of a user's devices ([DeviceListBottomSheetViewModel]).
 */
class DeviceListViewState : MavericksState
