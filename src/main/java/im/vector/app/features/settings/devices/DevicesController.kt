/*
 * Turns a DevicesViewState into one DeviceItem per session each time data is set. The current
 * session is marked by matching myDeviceId, and only the session whose id equals selectedDeviceId
 * is shown in detail. A tap on a row reports that row's device id to callback.
 */
package im.vector.app.features.settings.devices

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.utils.DimensionConverter
import javax.inject.Inject

/**
 * Lists the user's sessions on the devices page; a tap unfolds a session's details.
 */
class DevicesController @Inject constructor(
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
) : TypedEpoxyController<DevicesViewState>() {

    /** Told the session the user tapped. */
    var callback: Callback? = null

    interface Callback {
        fun onDeviceClicked(deviceId: String)
    }

    override fun buildModels(data: DevicesViewState?) {
        // Nothing is built when data is null or when devices yields no value from invoke.
        val devices = data?.devices?.invoke() ?: return
        // A session without a device id is skipped, since that id keys both the model and its
        // click.
        devices.forEach { device ->
            val deviceId = device.deviceId ?: return@forEach
            DeviceItem_()
                    .id(deviceId)
                    .deviceInfo(device)
                    .currentDevice(deviceId == data.myDeviceId)
                    .detailedMode(deviceId == data.selectedDeviceId)
                    .lastSeenFormatted(device.lastSeenTs?.takeIf { it > 0 }?.let {
                        // Only a positive timestamp gets text; null or 0 leaves lastSeenFormatted
                        // null, and DeviceItem then hides the last-activity line.
                        stringProvider.getString(R.string.settings_devices_last_activity, dateFormatter.format(it, DateFormatKind.ROOM_LIST))
                    })
                    .legacyMode(true)
                    .colorProvider(colorProvider)
                    .dimensionConverter(dimensionConverter)
                    .itemClickAction { callback?.onDeviceClicked(deviceId) }
                    .addTo(this)
        }
    }
}
