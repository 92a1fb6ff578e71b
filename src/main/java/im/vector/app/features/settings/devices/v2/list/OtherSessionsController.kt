/*
 * Turns the list set on it into one OtherSessionItem per session that has a device id, keyed by
 * that id. Epoxy calls buildModels with each list given to setData. Taps reach the callback
 * through a lambda that reads it only when the row is clicked. The description line comes from
 * inactivity first, then the last-seen time, and is otherwise empty.
 */
package im.vector.app.features.settings.devices.v2.list

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.DrawableProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.devices.v2.DeviceFullInfo
import javax.inject.Inject

/**
 * Lists the user's other sessions; an inactive one says for how long it has been inactive.
 */
class OtherSessionsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter,
        private val drawableProvider: DrawableProvider,
        private val colorProvider: ColorProvider,
) : TypedEpoxyController<List<DeviceFullInfo>>() {

    /** Told the session the user tapped. */
    var callback: Callback? = null

    interface Callback {
        fun onItemClicked(deviceId: String)
    }

    /**
     * A null list builds no rows.
     */
    override fun buildModels(data: List<DeviceFullInfo>?) {
        data?.forEach { device ->
            val deviceId = device.deviceInfo.deviceId ?: return@forEach
            val description = if (device.isInactive) {
                // Shows the 90-day threshold, not the real time since the session was last seen.
                stringProvider.getString(R.string.settings_devices_inactive_for_days, SESSION_IS_MARKED_AS_INACTIVE_AFTER_DAYS)
            } else {
                // A missing or non-positive timestamp, e.g. 0, leaves no description.
                device.deviceInfo.lastSeenTs?.takeIf { it > 0 }?.let {
                    stringProvider.getString(R.string.settings_devices_last_activity, dateFormatter.format(it, DateFormatKind.ROOM_LIST))
                }
            }
            OtherSessionItem_()
                    .id(deviceId)
                    .deviceType(device.deviceType)
                    .roomEncryptionTrustLevel(device.roomEncryptionTrustLevel)
                    .sessionName(device.deviceInfo.displayName ?: deviceId)
                    .sessionDescription(description)
                    .ipAddress(device.deviceInfo.lastSeenIp)
                    .stringProvider(stringProvider)
                    .colorProvider(colorProvider)
                    .drawableProvider(drawableProvider)
                    .clickListener { callback?.onItemClicked(deviceId) }
                    .addTo(this)
        }
    }
}
