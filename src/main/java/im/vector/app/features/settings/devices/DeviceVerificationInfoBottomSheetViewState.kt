package im.vector.app.features.settings.devices

import com.airbnb.mvrx.MavericksState

/**
 * The state of the session verification sheet; it keeps none of its own yet.
 */
class DeviceVerificationInfoBottomSheetViewState : MavericksState
