/*
 * Turns a DeviceListViewState into one row per device, titled with the device's name and labelled
 * and coloured by whether its trust level is verified.
 */
package im.vector.app.features.roommemberprofile.devices

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericWithValueItem_
import im.vector.app.core.utils.DimensionConverter
import im.vector.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import javax.inject.Inject

/**
 * Lists a user's devices with the trust in each: the device's name (or id) and whether it is verified.
 */
class DeviceTrustInfoEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
) : TypedEpoxyController<DeviceListViewState>() {

    /**
     * A null state or an empty device list builds no rows.
     */
    override fun buildModels(data: DeviceListViewState?) {
        data?.cryptoDevices?.forEach { device ->
            val verified = device.trustLevel?.isVerified() == true
            // Rows are keyed by device id. A null or blank display name falls back to the id, so a
            // name of "  " shows the device id. Verified rows get green text and the rest orange.
            GenericWithValueItem_()
                    .id(device.deviceId)
                    .title(device.displayName?.takeIf { it.isNotBlank() }.orEmpty().ifEmpty { device.deviceId }.toEpoxyCharSequence())
                    .value(stringProvider.getString(if (verified) R.string.device_trust_verified else R.string.device_trust_not_verified))
                    .valueColorInt(colorProvider.getColor(if (verified) android.R.color.holo_green_dark else android.R.color.holo_orange_dark))
                    .addTo(this)
        }
    }
}
