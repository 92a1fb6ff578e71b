/*
 * Holds the shown session's id and its info, which stays Uninitialized until the view model sets
 * Success or Fail; Mavericks builds it from SessionDetailsArgs.
 */
package im.vector.app.features.settings.devices.v2.details

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

data class SessionDetailsViewState(
        val deviceId: String,
        val deviceInfo: Async<DeviceInfo> = Uninitialized,
) : MavericksState {

    constructor(args: SessionDetailsArgs) : this(deviceId = args.deviceId)
}
