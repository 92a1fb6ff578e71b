package im.vector.app.features.settings.devices.v2.rename

import com.airbnb.mvrx.MavericksState

data class RenameSessionViewState(
        val deviceId: String,
        /** The name in the field, null until the session's name is read. */
        val editedDeviceName: String? = null,
) : MavericksState {

    constructor(args: RenameSessionArgs) : this(deviceId = args.deviceId)
}
