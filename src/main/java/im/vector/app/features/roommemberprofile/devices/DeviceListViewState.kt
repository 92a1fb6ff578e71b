package im.vector.app.features.roommemberprofile.devices

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo

/**
 * The state of the bottom sheet of a user's devices ([DeviceListBottomSheetViewModel]): the user
 * and their devices with the trust in each.
 */
data class DeviceListViewState(
        val userId: String,
        val cryptoDevices: List<CryptoDeviceInfo> = emptyList(),
) : MavericksState
