/*
 * State of the old devices page. myDeviceId stays empty until the view model's init fills it, and
 * devices stays Uninitialized until the first fetch.
 */
package im.vector.app.features.settings.devices

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

data class DevicesViewState(
        val myDeviceId: String = "",
        val devices: Async<List<DeviceInfo>> = Uninitialized,
        /** The session whose details are unfolded, if any. */
        val selectedDeviceId: String? = null,
) : MavericksState
